/*
 * Defines a protobuf message with no declared fields, plus a nested Type enum whose constants
 * carry wire numbers 0 to 19. Because the message has no fields, all of its content lives in
 * unknown fields. The adapter's decode stores every tag it reads there, and encode writes those
 * bytes back out. Equality, hashing and redaction therefore all come down to those unknown bytes.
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

public final class Element extends Message<Element, Element.Builder> {
  public static final ProtoAdapter<Element> ADAPTER = new ProtoAdapter_Element();

  private static final long serialVersionUID = 0L;

  public Element() {
    this(ByteString.EMPTY);
  }

  public Element(ByteString unknownFields) {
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
    // Two instances are equal exactly when their unknown-field bytes match, since there are no
    // declared fields to compare.
    return other == this || other instanceof Element && unknownFields().equals(((Element) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace clamps its end to 0 and simply inserts the prefix, giving
    // "Element{}" whatever unknown fields are held.
    return builder.replace(0, 2, "Element{").append('}').toString();
  }

  public enum Type implements WireEnum {
    /**
     * 未知
     */
    Unknown(0),

    /**
     * 按钮
     */
    Button(1),

    /**
     * 标签; 选项卡
     */
    Tab(2),

    /**
     * 输入框
     */
    InputBox(3),

    /**
     * 文本
     */
    Text(4),

    /**
     * 链接
     */
    Link(5),

    /**
     * 图像
     */
    Image(6),

    /**
     * 页面
     */
    Page(7),

    /**
     * 列表项
     */
    ListItem(8),

    /**
     * 卡片
     */
    Card(9),

    /**
     * 对话框
     */
    Dialog(10),

    /**
     * 选择框
     */
    Select(11),

    /**
     * 菜单
     */
    Menu(12),

    /**
     * 图标
     */
    Icon(13),

    /**
     * 通知栏
     */
    NotificationBar(14),

    /**
     * 导航栏
     */
    NavigationBar(15),

    /**
     * 二维码
     */
    QRCode(16),

    /**
     * 音频
     */
    Audio(17),

    /**
     * 引用
     */
    Blockquote(18),

    /**
     * 视频
     */
    Video(19);

    /**
     * The enum adapter reads and writes a Type as its integer wire number, as given by getValue.
     */
    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Each case returns the constant whose constructor argument equals the case value. For
      // example, fromValue(7) returns Page.
      switch (value) {
        case 0: return Unknown;
        case 1: return Button;
        case 2: return Tab;
        case 3: return InputBox;
        case 4: return Text;
        case 5: return Link;
        case 6: return Image;
        case 7: return Page;
        case 8: return ListItem;
        case 9: return Card;
        case 10: return Dialog;
        case 11: return Select;
        case 12: return Menu;
        case 13: return Icon;
        case 14: return NotificationBar;
        case 15: return NavigationBar;
        case 16: return QRCode;
        case 17: return Audio;
        case 18: return Blockquote;
        case 19: return Video;
        // Any number outside 0 to 19, such as 20 or -1, yields null, so callers must handle null
        // for values they do not know.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_Element extends ProtoAdapter<Element> {
    ProtoAdapter_Element() {
      super(FieldEncoding.LENGTH_DELIMITED, Element.class);
    }

    @Override
    public int encodedSize(Element value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Element value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Element decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls into unknown fields, because the message declares none; the loop ends when
      // nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Element redact(Element value) {
      Builder builder = value.newBuilder();
      // The redacted copy always holds nothing, because unknown fields are its only content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Element, Builder> {
    public Builder() {
    }

    @Override
    public Element build() {
      return new Element(buildUnknownFields());
    }
  }
}
