// An in-memory stand-in for Firebase Authentication's FirebaseAuth, written for this project.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts (e-mail, password) kept in memory for the life of the process, and the one signed-in
 * user. Each task completes on the main thread, after the call returns, as with the real service.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private static final class Account {
        final String password;
        final FirebaseUser user;

        Account(String password, FirebaseUser user) {
            this.password = password;
            this.user = user;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null when nobody is signed in. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Makes a new account and signs it in; fails if the e-mail is already registered. */
    public synchronized Task<FirebaseUser> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            return failed(new Exception("An account already exists for " + email + "."));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email);
        accounts.put(email, new Account(password, user));
        currentUser = user;
        return succeeded(user);
    }

    /** Signs in a registered account whose password matches; otherwise the task fails. */
    public synchronized Task<FirebaseUser> signInWithEmailAndPassword(String email, String password) {
        Account account = accounts.get(email);
        if (account == null) {
            return failed(new Exception("No account is registered for " + email + "."));
        }
        if (!account.password.equals(password)) {
            return failed(new Exception("The password is wrong for " + email + "."));
        }
        currentUser = account.user;
        return succeeded(account.user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** No mail is sent here: succeeds for a registered e-mail, fails for any other. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!accounts.containsKey(email)) {
            return failed(new Exception("No account is registered for " + email + "."));
        }
        return succeeded(null);
    }

    private static <T> Task<T> succeeded(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }

    private static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setException(e));
        return source.getTask();
    }
}
