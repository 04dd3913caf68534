/*
 * Defines an empty protobuf message on the Wire runtime whose only payload is the unknown-field
 * bytes it carries, plus a nested Type enum numbered 0 to 4. Decoding sends every tag into the
 * builder's unknown fields, and encoding writes those bytes back unchanged. Equality and hashing
 * compare only those bytes. The enum is used through its own ADAPTER and fromValue, never as a
 * field of the message.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

public final class Os extends Message<Os, Os.Builder> {
  /**
   * A single codec instance that every constructor hands to the superclass through super(ADAPTER,
   * ...).
   */
  public static final ProtoAdapter<Os> ADAPTER = new ProtoAdapter_Os();

  private static final long serialVersionUID = 0L;

  public Os() {
    this(ByteString.EMPTY);
  }

  public Os(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other == this || other instanceof Os && unknownFields().equals(((Os) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder, replace clamps the end index to length 0, so it just inserts the prefix
    // and the text is always Os{}.
    builder.replace(0, 2, "Os{");
    builder.append('}');
    return builder.toString();
  }

  private static final class ProtoAdapter_Os extends ProtoAdapter<Os> {
    ProtoAdapter_Os() {
      super(FieldEncoding.LENGTH_DELIMITED, Os.class);
    }

    @Override
    public int encodedSize(Os value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Os value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Os decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Each field is read with the raw adapter for its wire type and kept verbatim, so content
        // from a richer schema survives a decode-encode round trip.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Os redact(Os value) {
      Builder builder = value.newBuilder();
      // With no declared fields, redaction drops everything and yields an instance equal to new
      // Os().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static enum Type implements WireEnum {
    Unknown(0),

    Android(1),

    iOS(2),

    OsX(3),

    Windows(4);

    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number to its constant. Any number outside 0..4 returns null rather than
     * throwing.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: {
          return Unknown;
        }
        case 1: {
          return Android;
        }
        case 2: {
          return iOS;
        }
        case 3: {
          return OsX;
        }
        case 4: {
          return Windows;
        }
        default: 
          return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<Os, Builder> {
    @Override
    public Os build() {
      return new Os(buildUnknownFields());
    }
  }
}
