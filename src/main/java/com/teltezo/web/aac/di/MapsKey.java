/*
 * Map key annotation that labels multibound HasMap entries with the concrete class.
 */
package com.teltezo.web.aac.di;

import com.teltezo.common.di.HasMap;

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
public @interface MapsKey {
    /**
     * HasMap subtype used as the entry key; each class may appear once in the map.
     */
    Class<? extends HasMap> value();
}
