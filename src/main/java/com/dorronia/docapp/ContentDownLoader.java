package com.dorronia.docapp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** Downloads the server's files and keeps them under StaticStringURLs.mDownloadDir. */
public class ContentDownLoader {
	/** Saves url as dir/fileName; a failure is printed and leaves no file. */
	public static void DownloadFromUrl(String url, String fileName, String dir) {
		File file = new File(dir, fileName);
		try (InputStream in = new URL(url).openStream()) {
			new File(dir).mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
			}
		} catch (Exception e) {
			file.delete();
			e.printStackTrace();
		}
	}

	/**
	 * The JSON array at baseUrl/path as holders of type, each public String field taken from the
	 * key of its name ("" when missing). Online the file is downloaded first and kept; offline the
	 * kept file is read. No file gives an empty list.
	 */
	public static <T> ArrayList<T> getList(String path, boolean isNetwork, Class<T> type) {
		String fileName = path.replace('/', '_');
		if (isNetwork) {
			DownloadFromUrl(StaticStringURLs.baseUrl + path, fileName, StaticStringURLs.mDownloadDir);
		}
		ArrayList<T> list = new ArrayList<T>();
		try {
			JSONArray array = new JSONArray(new String(Files.readAllBytes(
					new File(StaticStringURLs.mDownloadDir, fileName).toPath()), StandardCharsets.UTF_8));
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				T holder = type.getConstructor().newInstance();
				for (Field field : type.getFields()) {
					if (field.getType() == String.class) {
						field.set(holder, object.optString(field.getName(), ""));
					}
				}
				list.add(holder);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
