// Stand-in for FlycoTabLayout's CustomTabEntity (no registry serves the library): the title and
// icons of one CommonTabLayout tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
