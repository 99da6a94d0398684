/*
 * Holds one player loadout: weapon, ammo, attachment, melee, grenade and armor ids in boxed
 * Integer arrays, a matching set of Float price arrays, and side, class type, display name and
 * sPoints. The loadout moves two ways. write/read store it as keyed text lines through a
 * BufferedWriter/BufferedReader, and writePack/readPack send it as length-prefixed binary over a
 * Netty ByteBuf. Each pair must visit the arrays in exactly the same order, because the readers
 * consume lines or bytes in sequence. Both readers fill this same object in place and return it;
 * any failure is printed, leaving the fields read so far replaced and the rest unchanged.
 */
package ww2.handlers;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WW2Class
{
	public int side = 1;
	public ClassType type = ClassType.normal;
	/**
	 * The constructor immediately replaces the arrays these initializers create, so the
	 * constructor's shapes are the ones the serializers see.
	 */
	public Integer[] primaries = new Integer[5];
	public Integer[] secondaries = new Integer[5];
	/**
	 * Serialization indexes rows 0 to 3 of this table, rows 0 to 1 of secondaryAmmo and rows 0 to
	 * 2 of each attachment table. The outer dimensions must keep at least that many rows, or write
	 * and writePack stop part-way with an ArrayIndexOutOfBoundsException.
	 */
	public Integer[][] primaryAmmo = new Integer[5][4];
	public Integer[][] secondaryAmmo = new Integer[5][2];
	public Integer[][] primaryAttach = new Integer[5][3];
	public Integer[][] secondaryAttach = new Integer[5][3];
	public Integer[] melee = new Integer[4];
	public Integer[] grenades = new Integer[4];
	public Integer[] armor = new Integer[4];

	/**
	 * The price arrays have the same row counts as the id arrays and are serialized after all of
	 * the id arrays.
	 */
	public Float[] primPrice = new Float[5];
	public Float[] secoPrice = new Float[5];
	public Float[][] primAmmoPrice = new Float[5][4];
	public Float[][] secoAmmoPrice = new Float[5][2];
	public Float[][] primAttaPrice = new Float[5][3];
	public Float[][] secoAttaPrice = new Float[5][3];
	public Float[] meleePrice = new Float[4];
	public Float[] grenadesPrice = new Float[4];

	/**
	 * maxSlots and openSlots are in neither format, so read and readPack leave them as they were.
	 * openSlots gets 10 because maxSlots is declared above it and Java runs field initializers in
	 * order.
	 */
	public int maxSlots = 10;
	public int openSlots = maxSlots;
	public String cname = "New Class";
	public float sPoints = 4.0F;

	/**
	 * Fills every array with zeros so no element is null. A null would throw on unboxing in
	 * sendIntArray, and writeArray would print it as the text null, which readArray cannot parse.
	 * The ammo table becomes 4 rows of 5, secondary ammo 2 rows of 5, and each attachment table 3
	 * rows of 5.
	 */
	public WW2Class()
	{
		this.primaries = new Integer[] { 0, 0, 0, 0, 0 };
		this.secondaries = new Integer[] { 0, 0, 0, 0, 0 };
		this.primaryAmmo = new Integer[][] { { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 } };
		this.secondaryAmmo = new Integer[][] { { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 } };
		this.primaryAttach = new Integer[][] { { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 } };
		this.secondaryAttach = new Integer[][] { { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0 } };
		this.melee = new Integer[] { 0, 0, 0, 0 };
		this.grenades = new Integer[] { 0, 0, 0, 0 };
		this.armor = new Integer[] { 0, 0, 0, 0 };

		this.primPrice = new Float[] { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F };
		this.secoPrice = new Float[] { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F };
		this.primAmmoPrice = new Float[][] { { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F }, { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F }, { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F }, { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F } };
		this.secoAmmoPrice = new Float[][] { { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F }, { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F } };
		this.primAttaPrice = new Float[][] { { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F }, { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F }, { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F } };
		this.secoAttaPrice = new Float[][] { { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F }, { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F }, { 0.0F, 0.0F, 0.0F, 0.0F, 0.0F } };
		this.meleePrice = new Float[] { 0.0F, 0.0F, 0.0F, 0.0F };
		this.grenadesPrice = new Float[] { 0.0F, 0.0F, 0.0F, 0.0F };
	}

	/**
	 * Writes the element count as a 4-byte int, then each element as a 4-byte int; getIntArray
	 * reverses this. For [7, 0] the buffer gains 12 bytes holding 2, 7 and 0.
	 */
	public void sendIntArray(ByteBuf buf, List<Integer> array) throws IOException
	{
		buf.writeInt(array.size());
		for (Integer i : array)
			buf.writeInt(i);
	}

	public ArrayList<Integer> getIntArray(ByteBuf stream) throws IOException
	{
		int length = stream.readInt();
		// Each element needs 4 bytes, so a count above readableBytes/4 can never be satisfied.
		// With 8 bytes left after the count, at most 2 is accepted. Rejecting a corrupt count
		// before the loop avoids a long loop over a buffer that would run out anyway; the
		// IOException ends readPack.
		if (length < 0 || length > stream.readableBytes() / 4)
			throw new IOException("Invalid array length: " + length);
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < length; i++)
			list.add(stream.readInt());
		return list;
	}

	/**
	 * Same layout as sendIntArray, with each element written as a 4-byte float.
	 */
	public void sendFloatArray(ByteBuf buf, List<Float> array) throws IOException
	{
		buf.writeInt(array.size());
		for (Float f : array)
			buf.writeFloat(f);
	}

	public ArrayList<Float> getFloatArray(ByteBuf stream) throws IOException
	{
		int length = stream.readInt();
		// Same 4-bytes-per-element bound as getIntArray, since floats are also 4 bytes wide.
		if (length < 0 || length > stream.readableBytes() / 4)
			throw new IOException("Invalid array length: " + length);
		ArrayList<Float> list = new ArrayList<Float>();
		for (int i = 0; i < length; i++)
			list.add(stream.readFloat());
		return list;
	}

	/**
	 * Emits 17 integer array lines, then 17 float array lines, then type, side, name and sPoints
	 * through WWIIDataHandler. Each key is name plus a fixed suffix. read consumes exactly this
	 * line order.
	 */
	public void write(BufferedWriter writer, String name)
	{
		try
		{
			writeArray(writer, name + "primary", Arrays.asList(this.primaries));
			writeArray(writer, name + "secondary", Arrays.asList(this.secondaries));
			writeArray(writer, name + "pammo", Arrays.asList(this.primaryAmmo[0]));
			writeArray(writer, name + "pammo2", Arrays.asList(this.primaryAmmo[1]));
			writeArray(writer, name + "pammo3", Arrays.asList(this.primaryAmmo[2]));
			writeArray(writer, name + "pammo4", Arrays.asList(this.primaryAmmo[3]));
			writeArray(writer, name + "sammo", Arrays.asList(this.secondaryAmmo[0]));
			writeArray(writer, name + "sammo2", Arrays.asList(this.secondaryAmmo[1]));
			writeArray(writer, name + "pattach", Arrays.asList(this.primaryAttach[0]));
			writeArray(writer, name + "pattach2", Arrays.asList(this.primaryAttach[1]));
			writeArray(writer, name + "pattach3", Arrays.asList(this.primaryAttach[2]));
			writeArray(writer, name + "sattach", Arrays.asList(this.secondaryAttach[0]));
			writeArray(writer, name + "sattach2", Arrays.asList(this.secondaryAttach[1]));
			writeArray(writer, name + "sattach3", Arrays.asList(this.secondaryAttach[2]));
			writeArray(writer, name + "melee", Arrays.asList(this.melee));
			writeArray(writer, name + "grenades", Arrays.asList(this.grenades));
			writeArray(writer, name + "armor", Arrays.asList(this.armor));

			writeArrayF(writer, name + "primaryPrice", Arrays.asList(this.primPrice));
			writeArrayF(writer, name + "secondaryPrice", Arrays.asList(this.secoPrice));
			writeArrayF(writer, name + "pammoPrice", Arrays.asList(this.primAmmoPrice[0]));
			writeArrayF(writer, name + "pammoPrice2", Arrays.asList(this.primAmmoPrice[1]));
			writeArrayF(writer, name + "pammoPrice3", Arrays.asList(this.primAmmoPrice[2]));
			writeArrayF(writer, name + "pammoPrice4", Arrays.asList(this.primAmmoPrice[3]));
			writeArrayF(writer, name + "sammoPrice", Arrays.asList(this.secoAmmoPrice[0]));
			writeArrayF(writer, name + "sammoPrice2", Arrays.asList(this.secoAmmoPrice[1]));
			writeArrayF(writer, name + "pattachPrice", Arrays.asList(this.primAttaPrice[0]));
			writeArrayF(writer, name + "pattachPrice2", Arrays.asList(this.primAttaPrice[1]));
			writeArrayF(writer, name + "pattachPrice3", Arrays.asList(this.primAttaPrice[2]));
			writeArrayF(writer, name + "sattachPrice", Arrays.asList(this.secoAttaPrice[0]));
			writeArrayF(writer, name + "sattachPrice2", Arrays.asList(this.secoAttaPrice[1]));
			writeArrayF(writer, name + "sattachPrice3", Arrays.asList(this.secoAttaPrice[2]));
			writeArrayF(writer, name + "meleePrice", Arrays.asList(this.meleePrice));
			writeArrayF(writer, name + "grenadesPrice", Arrays.asList(this.grenadesPrice));

			// type comes before side here, while writePack sends side before type; each reader
			// follows its own writer's order.
			WWIIDataHandler.writeInteger(writer, name + "type", ClassType.getValue(this.type));
			WWIIDataHandler.writeInteger(writer, name + "side", this.side);
			WWIIDataHandler.writeString(writer, name + "name", this.cname);
			WWIIDataHandler.writeFloat(writer, name + "sPoints", this.sPoints);
		}
		catch (Exception e)
		{
			// Output stops at the failing entry, and lines already written stay in the writer, so
			// reading that output fails at the first missing line.
			e.printStackTrace();
		}
	}

	/**
	 * readArray only checks that a line contains the key, and the key primary is also contained in
	 * primaryPrice. The fixed line order is therefore what keeps each line matched to its array.
	 */
	public WW2Class read(BufferedReader reader, String name)
	{
		try
		{
			// If a line lacks its key or has no comma, readArray returns null and convert throws a
			// NullPointerException. At end of input readLine returns null and line.contains
			// throws. Either way control jumps to the catch below.
			String line = reader.readLine();
			this.primaries = convert(readArray(line, name + "primary"));
			line = reader.readLine();
			this.secondaries = convert(readArray(line, name + "secondary"));
			line = reader.readLine();
			// Java evaluates array initializer elements left to right, so the inline readLine
			// calls take pammo2, pammo3 and pammo4 from the three lines after line, in that order.
			this.primaryAmmo = new Integer[][] { convert(readArray(line, name + "pammo")), convert(readArray(reader.readLine(), name + "pammo2")), convert(readArray(reader.readLine(), name + "pammo3")), convert(readArray(reader.readLine(), name + "pammo4")) };
			line = reader.readLine();
			this.secondaryAmmo = new Integer[][] { convert(readArray(line, name + "sammo")), convert(readArray(reader.readLine(), name + "sammo2")) };
			line = reader.readLine();
			this.primaryAttach = new Integer[][] { convert(readArray(line, name + "pattach")), convert(readArray(reader.readLine(), name + "pattach2")), convert(readArray(reader.readLine(), name + "pattach3")) };
			line = reader.readLine();
			this.secondaryAttach = new Integer[][] { convert(readArray(line, name + "sattach")), convert(readArray(reader.readLine(), name + "sattach2")), convert(readArray(reader.readLine(), name + "sattach3")) };
			line = reader.readLine();
			this.melee = convert(readArray(line, name + "melee"));
			line = reader.readLine();
			this.grenades = convert(readArray(line, name + "grenades"));
			line = reader.readLine();
			this.armor = convert(readArray(line, name + "armor"));

			line = reader.readLine();
			// Values come back exactly because Float.toString, used by writeArrayF, prints enough
			// digits for parseFloat to recover the same float.
			this.primPrice = convertf(readArrayF(line, name + "primaryPrice"));
			line = reader.readLine();
			this.secoPrice = convertf(readArrayF(line, name + "secondaryPrice"));
			line = reader.readLine();
			this.primAmmoPrice = new Float[][] { convertf(readArrayF(line, name + "pammoPrice")), convertf(readArrayF(reader.readLine(), name + "pammoPrice2")), convertf(readArrayF(reader.readLine(), name + "pammoPrice3")), convertf(readArrayF(reader.readLine(), name + "pammoPrice4")) };
			line = reader.readLine();
			this.secoAmmoPrice = new Float[][] { convertf(readArrayF(line, name + "sammoPrice")), convertf(readArrayF(reader.readLine(), name + "sammoPrice2")) };
			line = reader.readLine();
			this.primAttaPrice = new Float[][] { convertf(readArrayF(line, name + "pattachPrice")), convertf(readArrayF(reader.readLine(), name + "pattachPrice2")), convertf(readArrayF(reader.readLine(), name + "pattachPrice3")) };
			line = reader.readLine();
			this.secoAttaPrice = new Float[][] { convertf(readArrayF(line, name + "sattachPrice")), convertf(readArrayF(reader.readLine(), name + "sattachPrice2")), convertf(readArrayF(reader.readLine(), name + "sattachPrice3")) };
			line = reader.readLine();
			this.meleePrice = convertf(readArrayF(line, name + "meleePrice"));
			line = reader.readLine();
			this.grenadesPrice = convertf(readArrayF(line, name + "grenadesPrice"));

			// The scalar entries are read in the order write produced them: type, side, name, then
			// sPoints.
			this.type = ClassType.getClassType(WWIIDataHandler.readInteger(reader, name + "type"));
			this.side = WWIIDataHandler.readInteger(reader, name + "side");
			this.cname = WWIIDataHandler.readString(reader, name + "name");
			this.sPoints = WWIIDataHandler.readFloat(reader.readLine(), name + "sPoints");
		}
		catch (Exception e)
		{
			// Any exception ends reading here, but this is still returned, so the return value
			// alone does not tell a partial read from a full one.
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * Sends the arrays in the same order write uses, then side, type, the name and sPoints. The
	 * buffer carries no keys, so readPack must read in exactly this sequence.
	 */
	public void writePack(ByteBuf buf)
	{
		try
		{
			sendIntArray(buf, Arrays.asList(this.primaries));
			sendIntArray(buf, Arrays.asList(this.secondaries));
			sendIntArray(buf, Arrays.asList(this.primaryAmmo[0]));
			sendIntArray(buf, Arrays.asList(this.primaryAmmo[1]));
			sendIntArray(buf, Arrays.asList(this.primaryAmmo[2]));
			sendIntArray(buf, Arrays.asList(this.primaryAmmo[3]));
			sendIntArray(buf, Arrays.asList(this.secondaryAmmo[0]));
			sendIntArray(buf, Arrays.asList(this.secondaryAmmo[1]));
			sendIntArray(buf, Arrays.asList(this.primaryAttach[0]));
			sendIntArray(buf, Arrays.asList(this.primaryAttach[1]));
			sendIntArray(buf, Arrays.asList(this.primaryAttach[2]));
			sendIntArray(buf, Arrays.asList(this.secondaryAttach[0]));
			sendIntArray(buf, Arrays.asList(this.secondaryAttach[1]));
			sendIntArray(buf, Arrays.asList(this.secondaryAttach[2]));
			sendIntArray(buf, Arrays.asList(this.melee));
			sendIntArray(buf, Arrays.asList(this.grenades));
			sendIntArray(buf, Arrays.asList(this.armor));

			sendFloatArray(buf, Arrays.asList(this.primPrice));
			sendFloatArray(buf, Arrays.asList(this.secoPrice));
			sendFloatArray(buf, Arrays.asList(this.primAmmoPrice[0]));
			sendFloatArray(buf, Arrays.asList(this.primAmmoPrice[1]));
			sendFloatArray(buf, Arrays.asList(this.primAmmoPrice[2]));
			sendFloatArray(buf, Arrays.asList(this.primAmmoPrice[3]));
			sendFloatArray(buf, Arrays.asList(this.secoAmmoPrice[0]));
			sendFloatArray(buf, Arrays.asList(this.secoAmmoPrice[1]));
			sendFloatArray(buf, Arrays.asList(this.primAttaPrice[0]));
			sendFloatArray(buf, Arrays.asList(this.primAttaPrice[1]));
			sendFloatArray(buf, Arrays.asList(this.primAttaPrice[2]));
			sendFloatArray(buf, Arrays.asList(this.secoAttaPrice[0]));
			sendFloatArray(buf, Arrays.asList(this.secoAttaPrice[1]));
			sendFloatArray(buf, Arrays.asList(this.secoAttaPrice[2]));
			sendFloatArray(buf, Arrays.asList(this.meleePrice));
			sendFloatArray(buf, Arrays.asList(this.grenadesPrice));

			buf.writeInt(this.side);
			buf.writeInt(ClassType.getValue(this.type));
			// writeUTF8String puts a length ahead of the UTF-8 bytes, so readUTF8String knows
			// where the name ends and sPoints begins.
			ByteBufUtils.writeUTF8String(buf, this.cname);
			buf.writeFloat(this.sPoints);
		}
		catch (Exception e)
		{
			// Bytes written before the failure stay in buf, so a receiver's readPack sees a
			// truncated record.
			e.printStackTrace();
		}
	}

	/**
	 * Array lengths come from the stream, so after a read any row may have any length and need not
	 * match the constructor's shapes.
	 */
	public WW2Class readPack(ByteBuf stream)
	{
		try
		{
			this.primaries = convert(getIntArray(stream));
			this.secondaries = convert(getIntArray(stream));
			// Initializer elements are evaluated left to right, so the four rows are taken in the
			// order writePack sent them.
			this.primaryAmmo = new Integer[][] { convert(getIntArray(stream)), convert(getIntArray(stream)), convert(getIntArray(stream)), convert(getIntArray(stream)) };
			this.secondaryAmmo = new Integer[][] { convert(getIntArray(stream)), convert(getIntArray(stream)) };
			this.primaryAttach = new Integer[][] { convert(getIntArray(stream)), convert(getIntArray(stream)), convert(getIntArray(stream)) };
			this.secondaryAttach = new Integer[][] { convert(getIntArray(stream)), convert(getIntArray(stream)), convert(getIntArray(stream)) };
			this.melee = convert(getIntArray(stream));
			this.grenades = convert(getIntArray(stream));
			this.armor = convert(getIntArray(stream));

			this.primPrice = convertf(getFloatArray(stream));
			this.secoPrice = convertf(getFloatArray(stream));
			this.primAmmoPrice = new Float[][] { convertf(getFloatArray(stream)), convertf(getFloatArray(stream)), convertf(getFloatArray(stream)), convertf(getFloatArray(stream)) };
			this.secoAmmoPrice = new Float[][] { convertf(getFloatArray(stream)), convertf(getFloatArray(stream)) };
			this.primAttaPrice = new Float[][] { convertf(getFloatArray(stream)), convertf(getFloatArray(stream)), convertf(getFloatArray(stream)) };
			this.secoAttaPrice = new Float[][] { convertf(getFloatArray(stream)), convertf(getFloatArray(stream)), convertf(getFloatArray(stream)) };
			this.meleePrice = convertf(getFloatArray(stream));
			this.grenadesPrice = convertf(getFloatArray(stream));

			// side is read before type, matching writePack.
			this.side = stream.readInt();
			this.type = ClassType.getClassType(stream.readInt());
			this.cname = ByteBufUtils.readUTF8String(stream);
			this.sPoints = stream.readFloat();
		}
		catch (Exception e)
		{
			// A rejected count or a buffer that runs out ends the read here. Fields read so far
			// stay replaced, the reader index has moved past the bytes consumed, and this is
			// returned anyway.
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * Copies the list into a new array of the same size, so an empty list gives an empty array. A
	 * null list, readArray's no-match result, throws a NullPointerException that the callers'
	 * catch blocks absorb.
	 */
	public Integer[] convert(ArrayList<Integer> integerList)
	{
		int s = integerList.size();
		Integer[] intArray = new Integer[s];
		for (int i = 0; i < s; i++)
			intArray[i] = integerList.get(i);
		return intArray;
	}

	/**
	 * Every element is followed by a comma and a space, including the last: key primary with [3,
	 * 0] gives "primary: [3, 0, ];". readArray relies on that trailing comma to find the last
	 * value. An empty list gives "primary: [];", which has no comma and so reads back as null.
	 */
	private static void writeArray(BufferedWriter writer, String name, List<Integer> list) throws IOException
	{
		writer.write(name + ": [");
		for (int i = 0; i < list.size(); i++)
		{
			writer.write(list.get(i) + ", ");
		}
		writer.write("];");
		writer.newLine();
	}

	// Parses a line of the form "name: [a, b, c, ];"; returns null if the line doesn't match
	private static ArrayList<Integer> readArray(String line, String name) throws IOException
	{
		// Throws a NullPointerException when line is null, which readLine returns at end of input.
		if (!line.contains(name) || !line.contains(",")) { return null;
		}
		ArrayList<Integer> array = new ArrayList<Integer>();
		// Drops everything up to and including the first [, leaving for example "3, 0, ];".
		line = line.substring(line.indexOf("[") + 1, line.length()).trim();
		// Each pass parses the text before the next comma and cuts it off. "3, 0, ];" yields 3,
		// then "0, ];" yields 0, then "];" has no comma and ends the loop with [3, 0]. A token
		// that is not an integer throws a NumberFormatException.
		while (line.contains(","))
		{
			array.add(Integer.parseInt(line.substring(0, line.indexOf(",")).trim()));
			line = line.substring(line.indexOf(",") + 1, line.length());
			line = line.trim();
		}
		return array;
	}

	/**
	 * Float twin of convert, with the same empty-list and null-list behavior.
	 */
	public Float[] convertf(ArrayList<Float> floatList)
	{
		int s = floatList.size();
		Float[] floatArray = new Float[s];
		for (int i = 0; i < s; i++)
			floatArray[i] = floatList.get(i);
		return floatArray;
	}

	/**
	 * Uses Float.toString text in the same trailing-comma format as writeArray; 2.5 and 0.0 give
	 * "[2.5, 0.0, ];".
	 */
	private static void writeArrayF(BufferedWriter writer, String name, List<Float> list) throws IOException
	{
		writer.write(name + ": [");
		for (int i = 0; i < list.size(); i++)
		{
			writer.write(list.get(i) + ", ");
		}
		writer.write("];");
		writer.newLine();
	}

	/**
	 * Float counterpart of readArray, with the same key check and loop; parseFloat also accepts
	 * the NaN and Infinity text that Float.toString can produce.
	 */
	private static ArrayList<Float> readArrayF(String line, String name) throws IOException
	{
		if (!line.contains(name) || !line.contains(",")) { return null;
		}
		ArrayList<Float> array = new ArrayList<Float>();
		line = line.substring(line.indexOf("[") + 1, line.length()).trim();
		while (line.contains(","))
		{
			array.add(Float.parseFloat(line.substring(0, line.indexOf(",")).trim()));
			line = line.substring(line.indexOf(",") + 1, line.length());
			line = line.trim();
		}
		return array;
	}
}
