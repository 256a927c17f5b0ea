// Stand-in for Bugly upgrade's Beta (no registry serves crashreport_upgrade; there is no upgrade
// service here). Only lets the code run: no upgrade is ever offered.
package com.tencent.bugly.beta;

public class Beta {

    /** Always null: no upgrade information. */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    /**
     * The body is empty, so nothing is fetched or shown; Bugly's checkUpgrade asks its service for
     * a newer version.
     */
    public static void checkUpgrade() {
    }
}
