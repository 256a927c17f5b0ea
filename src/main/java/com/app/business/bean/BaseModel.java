package com.app.business.bean;

/**
 * Common parent of the shop list models.
 */
public class BaseModel {
}
