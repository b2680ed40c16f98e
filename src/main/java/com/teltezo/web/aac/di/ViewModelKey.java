/*
 * Map key annotation for multibound ViewModel entries keyed by the view model class.
 */
package com.teltezo.web.aac.di;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@MapKey
@Retention(RetentionPolicy.RUNTIME)
@interface ViewModelKey {
    /**
     * ViewModel subtype used as the key; a class may appear only once in the map.
     */
    Class<? extends ViewModel> value();
}
