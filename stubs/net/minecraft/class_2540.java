// Stand-in for Minecraft 1.18.2's PacketByteBuf (intermediary class_2540) over a netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) { this.buf = buf; }

    public ByteBuf writeInt(int value) { return buf.writeInt(value); }
    public int readInt() { return buf.readInt(); }

    public class_2540 method_10812(class_2960 id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        // The length goes out as a four-byte int here, where Minecraft's PacketByteBuf writes a
        // VarInt length.
        buf.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }

    public class_2960 method_10810() {
        String[] id = buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString().split(":", 2);
        return new class_2960(id[0], id[1]);
    }
}
