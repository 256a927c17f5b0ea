/*
 * Holds one shop's list-card data with default values. A fresh instance already shows texts, an
 * image address and two activities before any field is set.
 */
package com.app.business.bean;

import android.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShopInfoModel extends BaseModel {
    public String discount;//折扣

    public ObservableBoolean isCollection = new ObservableBoolean(false);
    /**
     * The number at the end is from 0 to 39 and is drawn once for each instance created.
     */
    public String url ="https://unsplash.it/200/200?random&"+new Random().nextInt(40);//店铺图片
    public String name ="店铺名字";//店铺名字
    public String phone ="电话";
    public String adress ="地址";
    /**
     * The double-brace initializer builds an anonymous ArrayList subclass that starts with two
     * ShopActivityModel entries.
     */
    public List<ShopActivityModel> shopActivityModels = new ArrayList<ShopActivityModel>(){{add(new ShopActivityModel());add(new ShopActivityModel());}};

    public String preferential_description;//优惠
    public float score;//评分
    public String region;//所属区
    public String price;//平均消费
    public String service;//服务码
    public int state;//机构状态
}
