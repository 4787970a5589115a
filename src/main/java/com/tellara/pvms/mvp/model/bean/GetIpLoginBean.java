/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.tellara.pvms.mvp.model.bean;

public class GetIpLoginBean {
}
