/*
 * Holds the active tier and its rate in public fields, with no logic of its own.
 */
package com.app.business.bean;

import java.math.BigDecimal;

/**
 * 当前生效的优惠档位与其倍率
 */
public class DiscountBean {
    public BigDecimal bigDecimal;
    public DiscountModel discountModel;
}
