/*
 * Empty marker interface that BaseActivity implements; it declares no methods.
 */
package com.dalvitor.app.lly;

public interface HiBaseActionInterface
{

}
