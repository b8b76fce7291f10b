package app.bridge;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.tencent.raft.standard.net.IRNetwork;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DispatchTask implements Runnable {
  public final int kind;
  public final Object payload;
  public final int code;
  public final Object callback;
  public final Object body;
  public final Object listener;
  public final String url;

  public DispatchTask(String str, ResponseHandler handler, int i, IOException iOException, byte[] bArr, Map map) {
    kind = 1;

    M6.r.g(handler);
    payload = handler;
    code = i;
    callback = iOException;
    body = bArr;
    url = str;
    listener = map;
  }

  public DispatchTask(String str, Map map, Map map2, int i, String str2, p9.b_2 responseCallback) {
    kind = 2;

    url = str;
    payload = map;
    callback = map2;
    code = i;
    body = str2;
    listener = responseCallback;
  }

  public DispatchTask(LogSanitizer logSanitizer, int i, String str, Object obj, Object obj2, Object obj3) {
    kind = 0;

    code = i;
    url = str;
    payload = obj;
    callback = obj2;
    body = obj3;
    listener = logSanitizer;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        final LogSanitizer logSanitizer = (LogSanitizer) listener;
        SettingsStore settingsStore = ((Measurement) logSanitizer.owner).settingsStore;
        Measurement.requireInitialized(settingsStore);
        if (settingsStore.initialized) {
          if (logSanitizer.processMarker == '\u0000') {
            ConfigReader configReader = ((Measurement) logSanitizer.owner).config;
            if (configReader.isMainProcess == null) {
              synchronized (configReader) {
                if (configReader.isMainProcess == null) {
                  Measurement measurement = (Measurement) configReader.owner;
                  ApplicationInfo info = measurement.context.getApplicationInfo();
                  String currentProcess = android.app.Application.getProcessName();
                  if (info != null) {
                    String str = info.processName;
                    configReader.isMainProcess = Boolean.valueOf(str != null && str.equals(currentProcess));
                  }
                  if (configReader.isMainProcess == null) {
                    configReader.isMainProcess = Boolean.TRUE;
                    LogSanitizer logSanitizer2 = measurement.log;
                    Measurement.requireLogInitialized(logSanitizer2);
                    logSanitizer2.logChannel.log("My process not in the list of running processes");
                  }
                }
              }
            }
            if (configReader.isMainProcess.booleanValue()) {
              logSanitizer.processMarker = 'C';
            } else {
              logSanitizer.processMarker = 'c';
            }
          }
          if (logSanitizer.version < 0) {
            ConfigReader configReader2 = ((Measurement) logSanitizer.owner).config;
            configReader2.readVersion();
            logSanitizer.version = 133005;
          }
          char c = logSanitizer.processMarker;
          long j = logSanitizer.version;
          char levelChar = "01VDIWEA?".charAt(code);
          String message = LogSanitizer.formatMessage(true, url, payload, callback, body);
          // Entry: "2", level letter, process marker, version, ':' and the formatted message
          StringBuilder sb = new StringBuilder();
          sb.append("2");
          sb.append(levelChar);
          sb.append(c);
          sb.append(j);
          sb.append(":");
          sb.append(message);
          String string = sb.toString();
          String str2 = "";
          if (string.length() > 1024) {
            string = string.substring(0, 1024);
          }
          m4.d_2 monitor = settingsStore.monitor;
          if (monitor != null) {
            String str3 = (String) monitor.d;
            SettingsStore settingsStore2 = (SettingsStore) monitor.e;
            settingsStore2.checkReady();
            if (((SettingsStore) monitor.e).getPreferences().getLong((String) monitor.b, 0L) == 0) {
              monitor.e();
            }
            if (string != null) {
              str2 = string;
            }
            SharedPreferences preferences = settingsStore2.getPreferences();
            String str4 = (String) monitor.c;
            long j2 = preferences.getLong(str4, 0L);
            if (j2 <= 0) {
              SharedPreferences.Editor editor = settingsStore2.getPreferences().edit();
              editor.putString(str3, str2);
              editor.putLong(str4, 1L);
              editor.apply();
            } else {
              // Replaces the stored entry with probability 1 / (count + 1)
              MeasurementUtils utils = ((Measurement) settingsStore2.owner).utils;
              Measurement.requireInitialized(utils);
              long random = utils.getRandom().nextLong() & Long.MAX_VALUE;
              long j3 = j2 + 1;
              SharedPreferences.Editor editor2 = settingsStore2.getPreferences().edit();
              if (random < Long.MAX_VALUE / j3) {
                editor2.putString(str3, str2);
              }
              editor2.putLong(str4, j3);
              editor2.apply();
            }
          }
        } else {
          Log.println(6, logSanitizer.getTag(), "Persisted config not initialized. Not logging error/warn");
        }
        break;
      case 1:
        ((ResponseHandler) payload).onResponse(url, code, (Throwable) callback, (byte[]) body, (Map) listener);
        break;
      default:
        final String str5 = url;
        final p9.b_2 responseCallback = (p9.b_2) listener;
        Map map = (Map) callback;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("executeNetworkTask ,thread = ");
        final Map map2 = map;
        final Map map3 = (Map) payload;
        sb2.append(Thread.currentThread().getName());
        u9.e_2.a("HttpUtils", sb2.toString(), null);
        if (u9.d_2.a != null) {
          String str6 = (String) body;
          u9.e_2.a("HttpUtils", "doRequestWithCustomNetImpl ", null);
          try {
            HashMap<String, String> map4 = new HashMap<>();
            map4.put("Content-Type", "application/json");
            map4.put("Accept", "application/json");
            if (map2 != null) {
              map4.putAll(map2);
            }
            u9.c_2 networkCallback = new u9.c_2(responseCallback);
            String requestUrl = u9.d_2.a(str5, map3);
            u9.d_2.a.requestWithMethod(IRNetwork.HttpMethod.POST, requestUrl, map4, new HashMap(), str6, networkCallback);
          } catch (Exception e) {
            u9.e_2.a("HttpUtils", "doRequestWithCustomNetImpl Exception " + Log.getStackTraceString(e), null);
            responseCallback.a(-1, e.getMessage());
          }
        } else {
          int i = code;
          String str7 = (String) body;
          HttpURLConnection httpURLConnection = null;
          Closeable stream = null;
          int responseCode = -1;
          String response;
          try {
            httpURLConnection = (HttpURLConnection) new URL(u9.d_2.a(str5, map3)).openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept", "application/json");
            if (map2 != null) {
              Iterator it = map2.entrySet().iterator();
              while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
              }
            }
            httpURLConnection.setConnectTimeout(i);
            httpURLConnection.setReadTimeout(i);
            httpURLConnection.connect();
            u9.e_2.a("HttpUtils", "doPost, bodyStr: " + str7, null);
            byte[] bytes = str7.getBytes("utf-8");
            DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            stream = dataOutputStream;
            dataOutputStream.write(bytes);
            dataOutputStream.flush();
            dataOutputStream.close();
            responseCode = httpURLConnection.getResponseCode();
            InputStream inputStream = httpURLConnection.getInputStream();
            stream = inputStream;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            StringBuilder sb3 = new StringBuilder();
            while (true) {
              String line = bufferedReader.readLine();
              if (line == null) {
                break;
              }
              sb3.append(line);
              sb3.append("\r\n");
            }
            bufferedReader.close();
            response = sb3.toString();
          } catch (Exception e2) {
            e2.printStackTrace();
            response = e2.getMessage();
          } catch (OutOfMemoryError e2) {
            response = e2.getMessage();
            responseCode = -1000;
          } finally {
            u9.b_2.b(stream);
            if (httpURLConnection != null) {
              httpURLConnection.disconnect();
            }
          }
          if (responseCode == 200) {
            responseCallback.b(response);
          } else {
            responseCallback.a(responseCode, response);
          }
        }
        break;
    }
  }
}
