/*
 * Read-only contact contract for name, number, image, expiry and dial digits, serializable as a
 * whole.
 */
package com.teltezo.common.model;

import java.io.Serializable;

public interface Contact extends Serializable {
    String getName();

    String getNumber();

    int getId();

    String getAccounType();

    String getFormatedNumber();

    String getImageUri();

    long getExpiryDate();

    String getProcess_status();

    String getDialDigits();
}
