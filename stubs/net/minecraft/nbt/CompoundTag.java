// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: named values (numbers, strings, lists, compounds).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	final Map<String, Object> values = new LinkedHashMap<>();

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public void m_128365_(String key, Tag value) {
		values.put(key, value instanceof IntTag i ? (Object) i.m_7047_() : value);
	}

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public void m_128344_(String key, byte value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public byte m_128445_(String key) {
		return values.get(key) instanceof Number n ? n.byteValue() : 0;
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * The type argument is ignored here, unlike Minecraft, which gives an empty list when the
	 * stored list holds another element type.
	 */
	public ListTag m_128437_(String key, int type) {
		return values.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public Tag m_128423_(String key) {
		Object value = values.get(key);
		return value instanceof Integer i ? IntTag.m_128679_(i) : value instanceof Tag t ? t : null;
	}

	public CompoundTag m_128391_(CompoundTag other) {
		// Each entry replaces the old value with a copy here, unlike Minecraft, which merges a
		// nested compound into an existing compound under the same key.
		other.values.forEach((k, v) -> values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return this;
	}

	@Override
	public CompoundTag m_6426_() {
		return new CompoundTag().m_128391_(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		values.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof String ? "\"" + v + "\"" : v));
		return b.append('}').toString();
	}

	// Binary form, as the host sends tags in messages: a type byte, then the value.
	static void writeValue(DataOutput out, Object v) throws IOException {
		if (v instanceof Byte b) {
			out.writeByte(1);
			out.writeByte(b);
		} else if (v instanceof Integer i) {
			out.writeByte(3);
			out.writeInt(i);
		} else if (v instanceof Double d) {
			out.writeByte(6);
			out.writeDouble(d);
		} else if (v instanceof String s) {
			out.writeByte(8);
			out.writeUTF(s);
		} else if (v instanceof ListTag l) {
			out.writeByte(9);
			out.writeInt(l.items.size());
			for (Object o : l.items)
				writeValue(out, o);
		} else if (v instanceof CompoundTag c) {
			out.writeByte(10);
			out.writeInt(c.values.size());
			for (Map.Entry<String, Object> e : c.values.entrySet()) {
				out.writeUTF(e.getKey());
				writeValue(out, e.getValue());
			}
		} else {
			throw new IOException("no tag type for " + v);
		}
	}

	static Object readValue(DataInput in) throws IOException {
		switch (in.readByte()) {
			case 1:
				return in.readByte();
			case 3:
				return in.readInt();
			case 6:
				return in.readDouble();
			case 8:
				return in.readUTF();
			case 9: {
				ListTag l = new ListTag();
				for (int n = in.readInt(); n > 0; n--)
					l.items.add(readValue(in));
				return l;
			}
			case 10: {
				CompoundTag c = new CompoundTag();
				for (int n = in.readInt(); n > 0; n--)
					c.values.put(in.readUTF(), readValue(in));
				return c;
			}
			default:
				throw new IOException("bad tag type");
		}
	}

	public void write(DataOutput out) throws IOException {
		writeValue(out, this);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		return (CompoundTag) readValue(in);
	}
}
