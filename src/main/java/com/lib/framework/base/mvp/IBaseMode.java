package com.lib.framework.base.mvp;

/**
 * 类说明:MVP中Model的基础接口
 */
public interface IBaseMode {
}
