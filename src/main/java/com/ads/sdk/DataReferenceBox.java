/*
 * Writes a 'dref' box: its header, one byte of version, three bytes of flags and a four-byte count
 * of child boxes, followed by the child boxes themselves.
 */
package com.ads.sdk;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class DataReferenceBox extends Box implements ChannelWritable {

    public int version;
    public int flags;

    public DataReferenceBox() {
        super("dref");
    }

    @Override
    public void write(WritableByteChannel channel) throws IOException {
        channel.write(getHeader());

        ByteBuffer data = ByteBuffer.allocate(8);
        ByteWriter.writeUInt8(data, version);     // version
        ByteWriter.writeUInt24(data, flags);     // flags
        ByteWriter.writeUInt32(data, (long) getBoxes().size());
        // Rewinding sets the position back to 0, so the channel sends the eight bytes just filled.
        channel.write((ByteBuffer) ((Buffer) data).rewind());

        writeContainer(channel);
    }

    @Override
    public long getSize() {
        long sizeWithoutHeader = getContainerSize() + 8;
        // The header is 8 bytes unless largeBox is set or the total would reach 2^32, in which
        // case it is 16. For example, 100 bytes of children give 108 + 8 = 116.
        return sizeWithoutHeader + (!largeBox && sizeWithoutHeader + 8 < (1L << 32) ? 8 : 16);
    }

}
