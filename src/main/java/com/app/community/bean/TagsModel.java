/*
 * Plain tag record with a public id and tag name, both strings.
 */
package com.app.community.bean;

public class TagsModel  {
    public String id ;
    public String tag_name ;//标签名称
}
