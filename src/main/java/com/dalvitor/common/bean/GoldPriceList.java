package com.dalvitor.common.bean;

/**
 * Response of an ApiService request that no screen reads; its fields are not mapped.
 */
public class GoldPriceList {
}
