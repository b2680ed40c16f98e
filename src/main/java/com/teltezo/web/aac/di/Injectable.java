package com.teltezo.web.aac.di;

/**
 * Marker interface for classes that can be injected with dagger.
 */
public interface Injectable {
}
