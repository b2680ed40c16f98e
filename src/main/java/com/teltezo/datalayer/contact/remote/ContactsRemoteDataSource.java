/*
 * Looks up a phone number on a remote JSON service through Retrofit and reports the outcome
 * through a ContactsDataSource callback. The constructor builds one Retrofit instance with a
 * lenient Gson converter. Each loadContact call creates the API proxy, starts one request from a
 * worker thread of a per-call pool, and turns every returned Contacts entry into a ContactEntity
 * passed to the callback. An empty list, an unsuccessful HTTP status or a transport failure all
 * end in onDataNotAvailable instead.
 */
package com.teltezo.datalayer.contact.remote;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.teltezo.common.util.MyLogs;
import com.teltezo.datalayer.api.Contacts;
import com.teltezo.datalayer.api.ContactsAPI;
import com.teltezo.datalayer.contact.ContactsDataSource;
import com.teltezo.datalayer.db.entity.ContactEntity;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Class to return remote data source contacts
 */

public class ContactsRemoteDataSource implements ContactsDataSource {

    private static final String TAG = "ContactsRemoteDataSourc";
    static final String BASE_URL = "https://my-json-server.typicode.com/demo-owner/fakedata/";
    private final Retrofit retrofit;

    /**
     * Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names. The base URL
     * is read only once, here, so changing the property later does not affect an existing
     * instance.
     */
    public ContactsRemoteDataSource(Application application) {

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                // The setting contacts.base_url points the lookups at another server (e.g. a
                // stand-in on this machine); without it the given URL is used.
                .baseUrl(System.getProperty("contacts.base_url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Returns at once, and results arrive later on the thread Retrofit uses for callbacks. A
     * single number can produce several onContactLoaded calls, one per returned entry.
     */
    @Override
    public void loadContact(@NonNull String contactNumber, @NonNull GetContactCallback callback, boolean isFromHistory) {

        try {
            // The pool gets one thread per processor, for example 4 threads on a four-core device,
            // although Flowable.just emits a single item and so only one task ever runs on it.
            int numThreads = Runtime.getRuntime().availableProcessors();
            // A new fixed pool is built on every call and shut down once its request is enqueued.
            ExecutorService executor = Executors.newFixedThreadPool(numThreads);
            Scheduler scheduler = Schedulers.from(executor);

            ContactsAPI contactsAPI = retrofit.create(ContactsAPI.class);


            // loadContacts only builds the Call here; nothing is sent until enqueue runs inside
            // doOnNext on the scheduler thread.
            Flowable<Call<List<Contacts>>> contactsCall = Flowable.just(contactsAPI.loadContacts(contactNumber));

            // enqueue hands the request to Retrofit's own executor, so the scheduler thread only
            // starts it, and doFinally can shut the pool down as soon as that hand-off completes.
            contactsCall.subscribeOn(scheduler)
                    .doOnNext(req -> req.enqueue(new Callback<List<Contacts>>() {
                        @Override
                        public void onResponse(@NonNull Call<List<Contacts>> call, @NonNull Response<List<Contacts>> response) {
                            // Only 2xx statuses count as success; any other status goes to the
                            // else branch and reports no data.
                            if (response.isSuccessful()) {

                                List<Contacts> contacts = response.body();
                                assert contacts != null;

                                // An empty list reports no data. Otherwise each entry yields its
                                // own callback, so two matches give two onContactLoaded calls.
                                if (contacts.size() < 1) {
                                    callback.onDataNotAvailable();
                                } else {

                                    for (Contacts c : contacts) {

                                        ContactEntity contactFromWeb = new ContactEntity();
                                        contactFromWeb.setName(c.getName());
                                        // Both the number and the formatted number are set to the
                                        // queried string exactly as passed in; only the name comes
                                        // from the server's reply.
                                        contactFromWeb.setNumber(contactNumber);
                                        contactFromWeb.setFormatedNumber(contactNumber);
                                        contactFromWeb.setAccounType("NumberBook");
                                        callback.onContactLoaded(contactFromWeb);

                                        MyLogs.debug(TAG, "onResponse: api" + c.getName());
                                    }
                                }

                            } else {
                                callback.onDataNotAvailable();
                                MyLogs.debug(TAG, "onDataNotAvailable: api ");
                            }

                        }

                        @Override
                        public void onFailure(Call<List<Contacts>> call, Throwable t) {

                            // Network errors, timeouts and response conversion failures all arrive
                            // here and are reported the same way as a non-success status.
                            MyLogs.debug(TAG, "onFailure: api " + t.getMessage());
                            callback.onDataNotAvailable();

                        }

                    }))
                    .doFinally(executor::shutdown)
                    .subscribe();

        } catch (Exception e) {

        }

    }

    @Override
    public void saveContact(@NonNull ContactEntity contact) {

    }
}
