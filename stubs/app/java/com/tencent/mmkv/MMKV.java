// Stand-in for Tencent MMKV, whose native library does not load on the JVM: each store is a map kept in memory
// and written to <files dir>/mmkv/<id> on every change, so values survive an app restart.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
  private static File rootDir;
  private static final Map<String, MMKV> STORES = new HashMap<>();

  private final File file;
  private final HashMap<String, Object> values;

  @SuppressWarnings("unchecked")
  private MMKV(File file) {
    this.file = file;
    HashMap<String, Object> read = null;
    if (file.exists()) {
      try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
        read = (HashMap<String, Object>) in.readObject();
      } catch (IOException | ClassNotFoundException e) {
        e.printStackTrace();
      }
    }
    values = read != null ? read : new HashMap<>();
  }

  /** Sets the root folder; stores opened before are read again from their files. */
  public static String initialize(Context context) {
    synchronized (STORES) {
      rootDir = new File(context.getFilesDir(), "mmkv");
      rootDir.mkdirs();
      STORES.clear();
    }
    return rootDir.getAbsolutePath();
  }

  public static MMKV defaultMMKV() {
    return mmkvWithID("mmkv.default");
  }

  public static MMKV mmkvWithID(String mmapID) {
    synchronized (STORES) {
      if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
      MMKV kv = STORES.get(mmapID);
      if (kv == null) {
        kv = new MMKV(new File(rootDir, mmapID));
        STORES.put(mmapID, kv);
      }
      return kv;
    }
  }

  private synchronized boolean put(String key, Object value) {
    if (value == null) values.remove(key);
    else values.put(key, value);
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
      out.writeObject(values);
      return true;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
  }

  private synchronized Object get(String key) {
    return values.get(key);
  }

  public boolean encode(String key, boolean value) {
    return put(key, value);
  }

  public boolean encode(String key, int value) {
    return put(key, value);
  }

  public boolean encode(String key, double value) {
    return put(key, value);
  }

  public boolean encode(String key, String value) {
    return put(key, value);
  }

  public boolean encode(String key, Set<String> value) {
    return put(key, value == null ? null : new HashSet<>(value));
  }

  public boolean encode(String key, Parcelable value) {
    if (value == null) return put(key, null);
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      return put(key, parcel.marshall());
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Each decode method checks the Java type it kept. A key written under another type gives
   * defaultValue, and decodeInt and decodeDouble convert any stored number, so a double 2.7 reads
   * as int 2. MMKV keeps no type with a value, so it decodes the stored bytes as the asked type
   * instead.
   */
  public boolean decodeBool(String key, boolean defaultValue) {
    Object v = get(key);
    return v instanceof Boolean ? (Boolean) v : defaultValue;
  }

  public int decodeInt(String key) {
    return decodeInt(key, 0);
  }

  public int decodeInt(String key, int defaultValue) {
    Object v = get(key);
    return v instanceof Number ? ((Number) v).intValue() : defaultValue;
  }

  public double decodeDouble(String key) {
    return decodeDouble(key, 0.0);
  }

  public double decodeDouble(String key, double defaultValue) {
    Object v = get(key);
    return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
  }

  public String decodeString(String key) {
    return decodeString(key, null);
  }

  public String decodeString(String key, String defaultValue) {
    Object v = get(key);
    return v instanceof String ? (String) v : defaultValue;
  }

  public Set<String> decodeStringSet(String key) {
    return decodeStringSet(key, null);
  }

  @SuppressWarnings("unchecked")
  public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
    Object v = get(key);
    return v instanceof HashSet ? new HashSet<>((HashSet<String>) v) : defaultValue;
  }

  public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
    return decodeParcelable(key, tClass, null);
  }

  @SuppressWarnings("unchecked")
  public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
    Object v = get(key);
    if (!(v instanceof byte[])) return defaultValue;
    byte[] bytes = (byte[]) v;
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
      return creator.createFromParcel(parcel);
    } catch (ReflectiveOperationException | RuntimeException e) {
      e.printStackTrace();
      return defaultValue;
    } finally {
      parcel.recycle();
    }
  }

  public void removeValueForKey(String key) {
    put(key, null);
  }

  public boolean containsKey(String key) {
    return get(key) != null;
  }
}
