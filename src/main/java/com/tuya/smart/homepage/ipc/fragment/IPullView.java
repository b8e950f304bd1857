/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package com.tuya.smart.homepage.ipc.fragment;

public interface IPullView {


}
