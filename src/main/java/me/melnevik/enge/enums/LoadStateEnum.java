/*
 * Three states of a load: in progress, succeeded or failed.
 */
package me.melnevik.enge.enums;

public enum LoadStateEnum {
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAIL
}
