/*
 * Empty interface that declares no methods for implementers.
 */
package com.teltezo.common.di;

public interface HasMap {
}
