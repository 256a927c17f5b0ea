/*
 * Three public mutable fields, filled once by the constructor, with no accessors.
 */
package hc.ttsl.app.home.bean;

/**
 * 首页小分类: 名称, 图标资源 id, 跳转标记
 */
public class NavigationModel {
    public String name;
    public int url;
    public int tag;

    public NavigationModel(String name, int url, int tag) {
        this.name = name;
        this.url = url;
        this.tag = tag;
    }
}
