package com.obtatix.huajianzhucrm.javabean;

/**
 * 合同详情(与 ContractDetilsBean1 同一结构)
 */
public class ContractDetilsBean extends ContractDetilsBean1 {
}
