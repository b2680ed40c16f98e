/*
 * Wraps one call type, limited at compile time by CallTypeDef to all, incoming, outgoing or
 * missed.
 */
package com.teltezo.common.constants;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CallTypeDescriptor {
    /**
     * Package-private, yet still one of the values CallTypeDef allows.
     */
    final static int ALL_TYPE = -1;
    public final static int INCOMING_TYPE = 1;
    public final static int OUTGOING_TYPE = 2;
    public final static int MISSED_TYPE = 3;

    private final int callType;

    public CallTypeDescriptor(@CallTypeDef int callType) {
        this.callType = callType;
    }

    /**
     * Lint checks this only at source level, so any int is still accepted at runtime.
     */
    @IntDef({ALL_TYPE,INCOMING_TYPE, OUTGOING_TYPE, MISSED_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallTypeDef { }

}
