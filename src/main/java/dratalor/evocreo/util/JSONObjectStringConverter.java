/*
 * Converts objects, byte arrays, lists and maps to and from JSON text with one shared Gson
 * instance. The writeJsonStream overloads write indented JSON through a JsonWriter over UTF-8. The
 * ...Stream string methods run those writers into an in-memory buffer and decode it as UTF-8; on
 * an IOException they print the trace and return null. The readers wrap the text in a UTF-8 byte
 * stream and parse it with a JsonReader. A map of byte arrays is stored as an object whose values
 * are strings, each holding that array's own JSON, so reading it back decodes two levels.
 */
package dratalor.evocreo.util;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Convert any object to Json and return the String of JSONObject (instead of the full JSONObject)
 */
public class JSONObjectStringConverter {
	protected static final String TAG = "JSONObjectStringConverter";
	
	/**
	 * Reused by every conversion in this class.
	 */
	public final static Gson json = new Gson();
	
	/**
	 * Writes each list element as one item of a top-level JSON array, using pTypeOFT as the
	 * element type, not the list type.
	 */
	public static <T> void writeJsonStream(OutputStream out, Type pTypeOFT, ArrayList<T> objects) throws IOException {
		
		JsonWriter writer = new JsonWriter(new OutputStreamWriter(out, "UTF-8"));
		writer.setIndent("  ");
		writer.beginArray();
		for(T object : objects)
		{
			json.toJson(object, pTypeOFT, writer);
		}
		writer.endArray();
		// Closing flushes the OutputStreamWriter's buffer and closes out as well; without it,
		// callers reading a ByteArrayOutputStream could get incomplete text.
		writer.close();
		
	}
	
	/**
	 * Each byte is written as a signed number, so {1, -2} becomes an indented [1, -2].
	 */
	public static void writeJsonStream(OutputStream out, byte[] objects) throws IOException {
		
		JsonWriter writer = new JsonWriter(new OutputStreamWriter(out, "UTF-8"));
		writer.setIndent("  ");
		writer.beginArray();
		for(byte object : objects)
		{
			json.toJson(object, byte.class, writer);
		}
		writer.endArray();
		writer.close();
		
	}
	
	/**
	 * Writes one value as is, with no surrounding array.
	 */
	public static void writeJsonStream(OutputStream out, Type pType, Serializable object) throws IOException {
		
		JsonWriter writer = new JsonWriter(new OutputStreamWriter(out, "UTF-8"));
		writer.setIndent("  ");
		json.toJson(object, pType, writer);

		writer.close();
		
	}
	
	/**
	 * Each value is the JSON text of its byte array, stored as a string: key "a" with {1, 2} gives
	 * "a" mapped to the string "[\n  1,\n  2\n]". Entries follow the map's keySet order.
	 */
	public static void writeJsonStream(OutputStream out, Map<String, byte[]> objects) throws IOException {
		JsonWriter writer = new JsonWriter(new OutputStreamWriter(out, "UTF-8"));
		writer.setIndent("  ");
		writer.beginObject();
		
		for(String object : objects.keySet())
		{
			//add key and its serialized bytes
			writer.name(object.toString()).value(objectToStringStream(objects.get(object)));
		}
		writer.endObject();
		writer.close();
	}
	
	/**
	 * Gson serializes using the object's runtime class.
	 */
	public static String objectToString(Serializable object)
	{
		return json.toJson(object);
	}
	
	/**
	 * Here pType is the full list type, for example a TypeToken of ArrayList<T>.
	 */
	public static <T> String objectToString(ArrayList<T> object, Type pType)
	{
		return json.toJson(object, pType);
	}
	
	/**
	 * Returns null if writing fails.
	 */
	public static String objectToStringStream(byte[] object)
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		
		try {
			
			writeJsonStream(stream, object);
			return stream.toString("UTF-8");

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
		
	}
	
	public static String objectToStringStream(Serializable object, Type pType)
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		
		try {
			
			writeJsonStream(stream, pType, object);
			return stream.toString("UTF-8");

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
		
	}
	
	/**
	 * The ArrayList overload of writeJsonStream is the more specific match, so pType here is the
	 * element type and the output is an indented array.
	 */
	public static <T> String objectToStringStream(ArrayList<T> object, Type pType)
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		
		try {
			
			writeJsonStream(stream, pType, object);
			return stream.toString("UTF-8");

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
		
	}

	public static String objectToStringStream(Map<String, byte[]> object)
	{
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			
			try {
				
				writeJsonStream(stream, object);
				return stream.toString("UTF-8");

			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return null;
			
	}
	
	/**
	 * pType must be the full map type so Gson can write the keys and values, as TMXCrawler does
	 * with a TypeToken.
	 */
	public static <K, V> String objectToString(HashMap<K, V> object, Type pType)
	{
		return json.toJson(object, pType);
	}
	
	/**
	 * Expects a top-level array and parses each element with pTypeOfT, the element type; the
	 * reader is closed only after a successful read.
	 */
	public static <T> ArrayList<T> readJsonStream(InputStream in, Type pTypeOfT) throws IOException {
		
		JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
		ArrayList<T> list = new ArrayList<T>();
		
		
		reader.beginArray();
		while (reader.hasNext()) {
			
			T message = json.fromJson(reader, pTypeOfT);
			list.add(message);
			
		}
		reader.endArray();
		
		reader.close();
		return list;
		
	}
	
	/**
	 * Reads an array of numbers into boxed Bytes, then unboxes them into a primitive array of the
	 * same length.
	 */
	public static byte[] readJsonStream(InputStream in) throws IOException {
		
		JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
		ArrayList<Byte> list = new ArrayList<Byte>();
		
		
		reader.beginArray();
		while (reader.hasNext()) {
			
			byte message = json.fromJson(reader, byte.class);
			list.add(message);
			
		}
		reader.endArray();
		
		reader.close();
		
		//convert to byte array
		Byte[] B1 = new Byte[list.size()];
		// The array is sized exactly, so toArray fills it in place.
		B1=list.toArray(B1);
		byte[] b = new byte[B1.length];
		for (int i=0; i<b.length; i++)
		  b[i] = B1[i];
		
		return b;
		
	}
	
	/**
	 * Inverse of the Map writer: each string value is parsed again by stringToObjectStream(String)
	 * to rebuild its byte array.
	 */
	private static Map<String, byte[]> readJsonStream(InputStream in, Type pTypeOfMap, Class pClassOfV) throws IOException {
		
		JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
		Map<String, byte[]> result = new HashMap<String, byte[]>();
		
		reader.beginObject();
		while (reader.hasNext()) {
			
			String name = reader.nextName();
			String val = reader.nextString();
			result.put(name, stringToObjectStream(val));
			
		}
		reader.endObject();
		
		reader.close();

		return result;
		
	}
	
	public static <T> T stringToObject(String encodedObject, Class<T> pClass)
	{
		return json.fromJson(encodedObject, pClass);
	}
	
	/**
	 * pClass only fixes T for the compiler; the result type comes from pType.
	 */
	public static <T> T[] stringToObject(String encodedObject, Type pType, T[] pClass)
	{
		return json.fromJson(encodedObject, pType);
	}
	
	/**
	 * Unlike stringToObjectStream, pTypeOfT here must be the whole list type.
	 */
	public static <T> ArrayList<T> stringToObject(String encodedObject, Type pTypeOfT, Class<T> pClass)
	{
		return json.fromJson(encodedObject, pTypeOfT);
	}
	
	/**
	 * pTypeOfT is the element type; the text must be a top-level JSON array. Returns null on an
	 * IOException.
	 */
	public static <T> ArrayList<T> stringToObjectStream(String encodedObject, Type pTypeOfT, Class<T> pClass)
	{
		try {
		
		InputStream in = new ByteArrayInputStream(encodedObject.getBytes("UTF-8")); 
		
		return readJsonStream(in, pTypeOfT);
		
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Inverse of objectToStringStream(byte[]).
	 */
	public static byte[] stringToObjectStream(String encodedObject)
	{
		try {
			
			InputStream in = new ByteArrayInputStream(encodedObject.getBytes("UTF-8")); 
			
			return readJsonStream(in);
			
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return null;
	}
	
	/**
	 * Inverse of objectToStringStream(Map); returns null on an IOException.
	 */
	public static Map<String, byte[]> stringToObjectStream(String encodedObject, Type pType)
    {
		try {
			
			InputStream in = new ByteArrayInputStream(encodedObject.getBytes("UTF-8")); 
			
			return readJsonStream(in, pType, Object.class);
			
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return null;
    }
	

	public static <K, V, M extends Map<K, V>> M stringToObject(String encodedObject, Type pType, M pMap)
    {
		return json.fromJson(encodedObject, pType);
    }
	
	public static <K, V> HashMap<K, V> stringToObject(String encodedObject, Type pType, HashMap<K, V> pMap)
    {
		return json.fromJson(encodedObject, pType);
    }
	
	/**
	 * Returns true only for text that org.json parses as an object, so a top-level array such as
	 * "[1]" gives false.
	 */
	public static boolean ValidateJsonString(String rawJson)
	{
		try {
			new JSONObject(rawJson);
		} catch (JSONException ex) {
			return false;
		}
		return true;
	}
}
