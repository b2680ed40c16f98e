/*
 * Map key annotation that labels multibound ArrayList entries with a Class value.
 */
package com.teltezo.web.aac.di;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;

@Documented
@Target(ElementType.METHOD)
@MapKey
@Retention(RetentionPolicy.RUNTIME)
@interface ListsKey {
    /**
     * Class of an ArrayList subtype used as the map key; it must be unique per entry.
     */
    Class<? extends ArrayList> value();
}
