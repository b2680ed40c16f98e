/*
 * Retrofit interface: loadContacts sends a GET to "contacts" relative to the client's base URL,
 * with number as a query parameter.
 */
package com.teltezo.datalayer.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContactsAPI {

    @GET("contacts")
    Call<List<Contacts>> loadContacts(
            @Query("number") String number
    );
}
