/*
 * Holds one set of UTM tracking strings as an immutable Wire protobuf message and converts it to
 * and from the wire format. Six single string fields and one repeated string list map to tags 1
 * through 7. The nested adapter sizes, writes and reads them, and the Builder collects values
 * until build() creates the message. Tags this class does not know are kept as raw unknown-field
 * bytes, so a decode followed by an encode keeps them, while redact strips them.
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
import java.util.List;
import okio.ByteString;

public final class UTMInfo extends Message<UTMInfo, UTMInfo.Builder> {
  /**
   * Shared codec for this message; the superclass constructor receives it, and callers use it to
   * encode or decode UTMInfo bytes.
   */
  public static final ProtoAdapter<UTMInfo> ADAPTER = new ProtoAdapter_UTMInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MEDIUM = "";

  public static final String DEFAULT_SOURCE = "";

  public static final String DEFAULT_CAMPAIGN = "";

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_DIVISION = "";

  public static final String DEFAULT_RAW_TERM = "";

  /**
   * UTM medium
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String medium;

  /**
   * UTM source
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  /**
   * UTM campaign
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String campaign;

  /**
   * UTM content
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * UTM term
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> term;

  /**
   * Tag 6; like the other single strings it stays null when unset, and a null value is skipped by
   * encode, encodedSize and toString.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String division;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String raw_term;

  /**
   * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
   */
  public UTMInfo(String medium, String source, String campaign, String content, List<String> term,
      String division, String raw_term) {
    this(medium, source, campaign, content, term, division, raw_term, ByteString.EMPTY);
  }

  public UTMInfo(String medium, String source, String campaign, String content, List<String> term,
      String division, String raw_term, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.medium = medium;
    this.source = source;
    this.campaign = campaign;
    this.content = content;
    // Only the list field goes through Internal.immutableCopyOf; the strings are stored as given,
    // so any of them may be null.
    this.term = Internal.immutableCopyOf("term", term);
    this.division = division;
    this.raw_term = raw_term;
  }

  /**
   * Starts a Builder from this message's field values and unknown fields, so calling build()
   * without changes yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.medium = medium;
    builder.source = source;
    builder.campaign = campaign;
    builder.content = content;
    builder.term = Internal.copyOf("term", term);
    builder.division = division;
    builder.raw_term = raw_term;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UTMInfo)) return false;
    UTMInfo o = (UTMInfo) other;
    // Unknown-field bytes take part in equality, so two messages with the same seven fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(medium, o.medium)
        && Internal.equals(source, o.source)
        && Internal.equals(campaign, o.campaign)
        && Internal.equals(content, o.content)
        && Internal.equals(term, o.term)
        && Internal.equals(division, o.division)
        && Internal.equals(raw_term, o.raw_term);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 and adds the field's hash, or 0 for a null
      // string, so field order changes the result.
      result = result * 37 + (medium != null ? medium.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      // Unlike the string fields, a null term adds 1 instead of 0.
      result = result * 37 + (term != null ? term.hashCode() : 1);
      result = result * 37 + (division != null ? division.hashCode() : 0);
      result = result * 37 + (raw_term != null ? raw_term.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (medium != null) builder.append(", medium=").append(medium);
    if (source != null) builder.append(", source=").append(source);
    if (campaign != null) builder.append(", campaign=").append(campaign);
    if (content != null) builder.append(", content=").append(content);
    if (!term.isEmpty()) builder.append(", term=").append(term);
    if (division != null) builder.append(", division=").append(division);
    if (raw_term != null) builder.append(", raw_term=").append(raw_term);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // with the prefix turns medium a and source b into UTMInfo{medium=a, source=b}; an empty term
    // list is left out.
    return builder.replace(0, 2, "UTMInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_UTMInfo extends ProtoAdapter<UTMInfo> {
    ProtoAdapter_UTMInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UTMInfo.class);
    }

    /**
     * Must equal the byte count that encode writes. Each non-null string costs its key, a length
     * varint and its UTF-8 bytes, so medium "web" adds 1+1+3 = 5. The term list adds one such
     * record per element, and the unknown bytes are added as they are.
     */
    @Override
    public int encodedSize(UTMInfo value) {
      return (value.medium != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.medium) : 0)
          + (value.source != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.source) : 0)
          + (value.campaign != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.campaign) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.content) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.term)
          + (value.division != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.division) : 0)
          + (value.raw_term != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.raw_term) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UTMInfo value) throws IOException {
      if (value.medium != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.medium);
      if (value.source != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source);
      if (value.campaign != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.campaign);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
      // The repeated string field is written as one tag-5 record per list element, in list order,
      // so ["a","b"] becomes two records.
      if (value.term != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.term);
      if (value.division != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.division);
      if (value.raw_term != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.raw_term);
      // Unknown fields saved at decode time are written last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UTMInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop; fields may arrive in
      // any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For the single string tags a repeated occurrence calls the setter again, so the last
          // value read wins.
          case 1: builder.medium(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.source(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.campaign(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 record appends to the builder's list, so two records "a" and "b" decode to
          // term ["a","b"].
          case 5: builder.term.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.division(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.raw_term(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored on the builder
          // as an unknown field, so it survives re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested scope opened by beginMessage, using its token, before the builder is
      // turned into the message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Keeps every known field, including the term list, and drops only the unknown fields.
     */
    @Override
    public UTMInfo redact(UTMInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector with public fields; decode and newBuilder write to it directly, and build()
   * turns its current state into a UTMInfo.
   */
  public static final class Builder extends Message.Builder<UTMInfo, Builder> {
    public String medium;

    public String source;

    public String campaign;

    public String content;

    public List<String> term;

    public String division;

    public String raw_term;

    public Builder() {
      // term starts as an empty mutable list so decode can append tag-5 values without a null
      // check; the string fields start null.
      term = Internal.newMutableList();
    }

    /**
     * UTM medium
     */
    public Builder medium(String medium) {
      this.medium = medium;
      return this;
    }

    /**
     * UTM source
     */
    public Builder source(String source) {
      this.source = source;
      return this;
    }

    /**
     * UTM campaign
     */
    public Builder campaign(String campaign) {
      this.campaign = campaign;
      return this;
    }

    /**
     * UTM content
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * UTM term
     */
    public Builder term(List<String> term) {
      // Null elements are rejected here, then the caller's list object itself is stored, so
      // changes the caller makes to it before build() are seen by build().
      Internal.checkElementsNotNull(term);
      this.term = term;
      return this;
    }

    public Builder division(String division) {
      this.division = division;
      return this;
    }

    public Builder raw_term(String raw_term) {
      this.raw_term = raw_term;
      return this;
    }

    @Override
    public UTMInfo build() {
      // buildUnknownFields supplies the unknown bytes gathered through addUnknownField or
      // addUnknownFields.
      return new UTMInfo(medium, source, campaign, content, term, division, raw_term, buildUnknownFields());
    }
  }
}
