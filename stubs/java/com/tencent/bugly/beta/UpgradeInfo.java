// Stand-in for Bugly upgrade's UpgradeInfo (no registry serves crashreport_upgrade): an offered
// app version.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public int versionCode;
}
