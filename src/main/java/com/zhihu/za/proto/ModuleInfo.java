/*
 * Defines a protobuf message with four optional fields: three nested messages (card, list, attach)
 * and one string (attached_info_bytes). A null field means the field is absent; size calculation
 * and encoding skip nulls, and encoding writes tags 1 to 4 in order, followed by any unknown
 * fields. Decoding fills a builder tag by tag and builds once the message ends. Redaction recurses
 * into the nested messages and drops the unknown fields.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ModuleInfo extends Message<ModuleInfo, ModuleInfo.Builder> {
  public static final ProtoAdapter<ModuleInfo> ADAPTER = new ProtoAdapter_ModuleInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and builder never apply this default, so an unset field stays null rather
   * than taking this value.
   */
  public static final String DEFAULT_ATTACHED_INFO_BYTES = "";

  @WireField(
      tag = 1,
      adapter = "com.zhihu.za.proto.CardInfo#ADAPTER"
  )
  public final CardInfo card;

  @WireField(
      tag = 2,
      adapter = "com.zhihu.za.proto.ListInfo#ADAPTER"
  )
  public final ListInfo list;

  @WireField(
      tag = 3,
      adapter = "com.zhihu.za.proto.AttachedInfo#ADAPTER"
  )
  public final AttachedInfo attach;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String attached_info_bytes;

  /**
   * Creates an instance with no unknown fields; any argument may be null to leave that field out.
   */
  public ModuleInfo(CardInfo card, ListInfo list, AttachedInfo attach, String attached_info_bytes) {
    this(card, list, attach, attached_info_bytes, ByteString.EMPTY);
  }

  public ModuleInfo(CardInfo card, ListInfo list, AttachedInfo attach, String attached_info_bytes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.card = card;
    this.list = list;
    this.attach = attach;
    this.attached_info_bytes = attached_info_bytes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card = card;
    builder.list = list;
    builder.attach = attach;
    builder.attached_info_bytes = attached_info_bytes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModuleInfo)) return false;
    ModuleInfo o = (ModuleInfo) other;
    // Unknown fields take part in the comparison, so two messages with the same four fields but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(card, o.card)
        && Internal.equals(list, o.list)
        && Internal.equals(attach, o.attach)
        && Internal.equals(attached_info_bytes, o.attached_info_bytes);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash and uses 0 to mean "not computed yet". A hash that really
    // comes out as 0 is therefore recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, counting null as 0. With
      // all four fields null, the result is the unknown-field hash times 37 to the fourth power,
      // which is 1874161.
      result = result * 37 + (card != null ? card.hashCode() : 0);
      result = result * 37 + (list != null ? list.hashCode() : 0);
      result = result * 37 + (attach != null ? attach.hashCode() : 0);
      result = result * 37 + (attached_info_bytes != null ? attached_info_bytes.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (card != null) builder.append(", card=").append(card);
    if (list != null) builder.append(", list=").append(list);
    if (attach != null) builder.append(", attach=").append(attach);
    if (attached_info_bytes != null) builder.append(", attached_info_bytes=").append(attached_info_bytes);
    // Each present field adds a leading ", " and replace(0, 2) swaps the first one for the class
    // name. With no fields set, the clamped replace on an empty builder gives "ModuleInfo{}".
    return builder.replace(0, 2, "ModuleInfo{").append('}').toString();
  }

  /**
   * Fields are public and every setter returns the builder, so calls can be chained; nothing is
   * validated before build.
   */
  public static final class Builder extends Message.Builder<ModuleInfo, Builder> {
    public CardInfo card;

    public ListInfo list;

    public AttachedInfo attach;

    public String attached_info_bytes;

    public Builder card(CardInfo card) {
      this.card = card;
      return this;
    }

    public Builder list(ListInfo list) {
      this.list = list;
      return this;
    }

    public Builder attach(AttachedInfo attach) {
      this.attach = attach;
      return this;
    }

    public Builder attached_info_bytes(String attached_info_bytes) {
      this.attached_info_bytes = attached_info_bytes;
      return this;
    }

    @Override
    public ModuleInfo build() {
      return new ModuleInfo(card, list, attach, attached_info_bytes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModuleInfo extends ProtoAdapter<ModuleInfo> {
    ProtoAdapter_ModuleInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ModuleInfo.class);
    }

    @Override
    public int encodedSize(ModuleInfo value) {
      // Must agree byte for byte with encode, because callers size buffers from it.
      return (value.card != null ? CardInfo.ADAPTER.encodedSizeWithTag(1, value.card) : 0)
          + (value.list != null ? ListInfo.ADAPTER.encodedSizeWithTag(2, value.list) : 0)
          + (value.attach != null ? AttachedInfo.ADAPTER.encodedSizeWithTag(3, value.attach) : 0)
          + (value.attached_info_bytes != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.attached_info_bytes) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModuleInfo value) throws IOException {
      if (value.card != null) CardInfo.ADAPTER.encodeWithTag(writer, 1, value.card);
      if (value.list != null) ListInfo.ADAPTER.encodeWithTag(writer, 2, value.list);
      if (value.attach != null) AttachedInfo.ADAPTER.encodeWithTag(writer, 3, value.attach);
      if (value.attached_info_bytes != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.attached_info_bytes);
      // Unknown fields go after the known ones, so their original position among the known tags is
      // not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModuleInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites, so if a tag appears more than once only the last value is
          // kept, and nested messages are not merged.
          case 1: builder.card(CardInfo.ADAPTER.decode(reader)); break;
          case 2: builder.list(ListInfo.ADAPTER.decode(reader)); break;
          case 3: builder.attach(AttachedInfo.ADAPTER.decode(reader)); break;
          case 4: builder.attached_info_bytes(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is kept as raw bytes so it can be written back on encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the scope opened by beginMessage, so the reader moves back to the enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ModuleInfo redact(ModuleInfo value) {
      Builder builder = value.newBuilder();
      // The nested adapters decide what each nested message keeps; the string field is not changed
      // by redaction.
      if (builder.card != null) builder.card = CardInfo.ADAPTER.redact(builder.card);
      if (builder.list != null) builder.list = ListInfo.ADAPTER.redact(builder.list);
      if (builder.attach != null) builder.attach = AttachedInfo.ADAPTER.redact(builder.attach);
      // The unknown fields are dropped because the adapter cannot know what they contain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
