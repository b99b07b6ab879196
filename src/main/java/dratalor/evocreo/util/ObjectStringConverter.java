package dratalor.evocreo.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;

/** Convert any Serializable object to a String and back: the object is written with Java
 * serialization and the bytes are kept as Base64 text, so they fit in a Preferences value.
 */
public class ObjectStringConverter {
	protected static final String TAG = "ObjectStringConverter";

	/**
	 * A null object is written as well and reads back as null. Returns null, after printing the
	 * stack trace, if writing fails, for example when a field holds an object that is not
	 * Serializable.
	 */
	public static String objectToString(Serializable object)
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		try (ObjectOutputStream out = new ObjectOutputStream(stream)) {
			out.writeObject(object);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return Base64.getEncoder().encodeToString(stream.toByteArray());
	}

	/**
	 * Gives back the object in the form it was written, so the caller casts it. Returns null,
	 * after printing the stack trace, if the text is not in the form objectToString writes or
	 * names a class that is not there.
	 */
	public static Object stringToObject(String encodedObject)
	{
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(encodedObject)))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
			e.printStackTrace();
		}

		return null;
	}
}
