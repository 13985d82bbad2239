/*
 * Persists one string under a settable key into up to three places: system settings, a file store
 * and private shared preferences. getInstance returns one shared store created from the first
 * context passed. Callers call setKey before store, because every write uses whatever key is
 * current when it runs. Both store and MessageHandler end in writeValue, which encodes the value
 * once and picks destinations from bit flags.
 */
package app.marker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 存储键值对数据
 */
public final class KeyValueStore {

    /**
     * Held as the application context so the singleton does not keep an activity alive.
     */
    public final Context context;
    public String key;
    public final Handler handler;
    public static KeyValueStore instance;
    public static final String prefsName = 
    		StringCodec.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");
    
    

    /**
     * When a caller has set it, store leaves it holding only the most recent value.
     */
    public List<String> listeners;
    

    /**
     * Double-checked creation: later calls return the existing store and ignore their context
     * argument.
     */
    public static KeyValueStore getInstance(Context context) {
        if (null == instance) {
            synchronized (KeyValueStore.class) {
                if (null == instance) {
                    instance = new KeyValueStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Turns a message into a write, with obj as the value and what as the destination flags. For
     * example, what 0x110 writes to the file store and shared preferences but not to system
     * settings. The weak reference lets the store be collected, after which messages are dropped.
     */
    public static final class MessageHandler extends Handler {
        public final WeakReference<KeyValueStore> owner;

        public MessageHandler(KeyValueStore store) {
            this.owner = new WeakReference<>(store);
        }

        public MessageHandler(Looper looper, KeyValueStore store) {
            super(looper);
            this.owner = new WeakReference<>(store);
        }

        @Override
        public void handleMessage(Message message) {
            KeyValueStore store = owner.get();
            if (store != null) {
                if (message != null && message.obj != null) {
                    store.writeValue((String)message.obj, message.what);
                }

            }
        }
    }

    public KeyValueStore(Context context) {
        this.context = context.getApplicationContext();
        // A Handler built without a looper on a thread that has none throws, so such threads bind
        // to the main looper instead.
        if (Looper.myLooper() == null) {
            this.handler = new MessageHandler(Looper.getMainLooper(),this);
        } else {
            this.handler = new MessageHandler(this);
        }

    }

    // flags: 1 = system settings, 0x10 = file store, 0x100 = shared preferences
    private synchronized void writeValue(final String value, final int flags) {
        // Writes requested on the main thread are moved off it. The lock then covers only starting
        // the thread, so the spawned writes can overlap a later call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread() {
                    public void run() {
                        String encoded = ValueEncoder.encode(value);
                        if (!TextUtils.isEmpty(encoded)) {
                            if ((flags & 1) > 0) {
                                try {
                                    // Failures such as a missing settings permission are swallowed
                                    // so the other destinations are still written.
                                    Settings.System.putString(context.getContentResolver(), key, encoded);
                                } catch (Exception e) {
                                }
                            }
                            if ((flags & 16) > 0) {
                                FileStore.write(context, key, encoded);
                            }
                            if ((flags & 256) > 0) {
                                SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
                                editor.putString(key, encoded);
                                // On API 9 and later, apply queues the disk write asynchronously;
                                // older devices use commit, which writes synchronously.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                    editor.apply();
                                } else {
                                    editor.commit();
                                }
                            }
                        }
                    }
                }.start();
        } else {
            String encoded = ValueEncoder.encode(value);
            // An encoder result that is null or empty skips every destination.
            if (!TextUtils.isEmpty(encoded)) {
                if ((flags & 1) > 0) {
                    try {
                        Settings.System.putString(context.getContentResolver(), key, encoded);
                    } catch (Exception e) {
                    }
                }
                if ((flags & 0x10) > 0) {
                    FileStore.write(context, key, encoded);
                }
                if ((flags & 0x100) > 0) {
                    SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
                    editor.putString(key, encoded);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        editor.apply();
                    } else {
                        editor.commit();
                    }
                }
            }
        }
            }

    public void setKey(String key) {
        this.key = key;
    }

    public void store(String value) {
        if (this.listeners != null) {
            this.listeners.clear();
            this.listeners.add(value);
        }

        // 1|16|256 is 0x111, which selects all three destinations.
        this.writeValue(value, 1|16|256);
    }

}
