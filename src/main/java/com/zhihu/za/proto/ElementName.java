/*
 * Defines a protobuf message with no declared fields, plus a nested Type enum of named constants
 * with contiguous wire numbers from 0 to 69. As with the other field-less messages, decoding
 * routes every tag into unknown fields, and encoding writes those raw bytes back out. Equality,
 * hashing and the encoded size therefore depend only on those bytes. fromValue maps a wire number
 * back to its constant, and getValue maps a constant to its number.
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

/**
 * Carries no state of its own beyond the unknown-field bytes that the base class holds.
 */
public final class ElementName extends Message<ElementName, ElementName.Builder> {
  public static final ProtoAdapter<ElementName> ADAPTER = new ProtoAdapter_ElementName();

  private static final long serialVersionUID = 0L;

  public ElementName() {
    this(ByteString.EMPTY);
  }

  public ElementName(ByteString unknownFields) {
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
    // Two instances are equal exactly when their unknown-field bytes are equal. The instanceof
    // check also rejects null.
    return other == this || other instanceof ElementName && unknownFields().equals(((ElementName) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so the two-character replace just inserts the prefix, giving
    // "ElementName{}" whatever unknown fields are held.
    return builder.replace(0, 2, "ElementName{").append('}').toString();
  }

  /**
   * The constants must keep their numbers, because those numbers are what goes on the wire. Inside
   * this enum, a bare Message in an expression names the constant numbered 55, not the wire base
   * class.
   */
  public enum Type implements WireEnum {
    /**
     * 未知
     */
    Unknown(0),

    /**
     * 标题
     */
    Title(1),

    /**
     * 正文
     */
    Body(2),

    /**
     * 查看全部
     */
    ViewAll(3),

    /**
     * 作者
     */
    Author(4),

    /**
     * 结束
     */
    End(5),

    /**
     * 全文
     */
    Full(6),

    /**
     * 评论
     */
    Comment(7),

    FollowerList(8),

    /**
     * 提问
     */
    Post(9),

    /**
     * 专栏
     */
    Column(10),

    /**
     * 不能登录、注册
     */
    UnableSignIn(11),

    /**
     * 登录
     */
    SignIn(12),

    /**
     * 注册
     */
    SignUp(13),

    /**
     * SNS登录
     */
    SNSSignIn(14),

    /**
     * 重置密码
     */
    ResetPassword(15),

    /**
     * 短信登录
     */
    SMSSignIn(16),

    /**
     * 短信注册
     */
    SMSSignUp(17),

    /**
     * 请求授权
     */
    RequestAuthorization(18),

    /**
     * 保留所有权利
     */
    AllRightsReserved(19),

    /**
     * 版权
     */
    Copyright(20),

    /**
     * 书城
     */
    BookStore(21),

    /**
     * 收藏
     */
    Collection(22),

    /**
     * 赞同、赞
     */
    Upvote(23),

    /**
     * 编辑
     */
    Edit(24),

    /**
     * 举报
     */
    Report(25),

    /**
     * 邀请
     */
    Invite(26),

    /**
     * 选择其他购买方式
     */
    ChooseOtherPurchaseChannel(27),

    /**
     * 自定义金额
     */
    CustomMoney(28),

    /**
     * 微信
     */
    Wechat(29),

    /**
     * 零钱
     */
    Balance(30),

    /**
     * 问题
     */
    Question(31),

    /**
     * 余额不足
     */
    InsufficientBalance(32),

    /**
     * 支付
     */
    Pay(33),

    /**
     * 话题
     */
    Topic(34),

    /**
     * 首页
     */
    Home(35),

    /**
     * 使用指南
     */
    UseDirection(36),

    /**
     * 优惠券
     */
    Coupon(37),

    /**
     * 帮助
     */
    Help(38),

    /**
     * 手机
     */
    Phone(39),

    /**
     * 邮件
     */
    Mail(40),

    /**
     * 类别
     */
    Category(41),

    /**
     * 推荐
     */
    Recommend(42),

    /**
     * 订阅
     */
    Subscription(43),

    /**
     * 购买
     */
    Purchase(44),

    /**
     * 直播专辑
     */
    LiveAlbum(45),

    /**
     * 签到
     */
    Sign(46),

    /**
     * 关闭
     */
    Close(47),

    /**
     * 回答
     */
    Answer(48),

    /**
     * 关注者
     */
    Follower(49),

    /**
     * 进入
     */
    Enter(50),

    /**
     * 用户
     */
    User(51),

    /**
     * 评价
     */
    Evaluate(52),

    /**
     * 播放
     */
    Play(53),

    /**
     * 我的课程
     */
    MyCourse(54),

    /**
     * 私信
     */
    Message(55),

    /**
     * 感兴趣
     */
    Interested(56),

    /**
     * 已购买
     */
    Purchased(57),

    /**
     * 等待评估
     */
    WaitForEvaluate(58),

    /**
     * 详情
     */
    Detail(59),

    PinList(60),

    /**
     * 下载
     */
    Download(61),

    /**
     * 打开应用
     */
    OpenApp(62),

    /**
     * 加入
     */
    Join(63),

    /**
     * 想法
     */
    Pin(64),

    /**
     * 换一组、换一换
     */
    Next(65),

    /**
     * 概述
     */
    Outline(66),

    /**
     * 用户
     */
    Users(67),

    /**
     * 改为搜索
     */
    SearchInsteadFor(68),

    /**
     * 搜索修正
     */
    SearchCorrection(69);

    /**
     * Encodes a Type as its getValue number and decodes numbers back to constants.
     */
    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    /**
     * Holds the wire number passed to the constructor. Each constant's number matches its case
     * label in fromValue.
     */
    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // The switch must list every constant. For example, fromValue(68) returns SearchInsteadFor
      // and fromValue(69) returns SearchCorrection. A constant added without a matching case would
      // never be returned here.
      switch (value) {
        case 0: return Unknown;
        case 1: return Title;
        case 2: return Body;
        case 3: return ViewAll;
        case 4: return Author;
        case 5: return End;
        case 6: return Full;
        case 7: return Comment;
        case 8: return FollowerList;
        case 9: return Post;
        case 10: return Column;
        case 11: return UnableSignIn;
        case 12: return SignIn;
        case 13: return SignUp;
        case 14: return SNSSignIn;
        case 15: return ResetPassword;
        case 16: return SMSSignIn;
        case 17: return SMSSignUp;
        case 18: return RequestAuthorization;
        case 19: return AllRightsReserved;
        case 20: return Copyright;
        case 21: return BookStore;
        case 22: return Collection;
        case 23: return Upvote;
        case 24: return Edit;
        case 25: return Report;
        case 26: return Invite;
        case 27: return ChooseOtherPurchaseChannel;
        case 28: return CustomMoney;
        case 29: return Wechat;
        case 30: return Balance;
        case 31: return Question;
        case 32: return InsufficientBalance;
        case 33: return Pay;
        case 34: return Topic;
        case 35: return Home;
        case 36: return UseDirection;
        case 37: return Coupon;
        case 38: return Help;
        case 39: return Phone;
        case 40: return Mail;
        case 41: return Category;
        case 42: return Recommend;
        case 43: return Subscription;
        case 44: return Purchase;
        case 45: return LiveAlbum;
        case 46: return Sign;
        case 47: return Close;
        case 48: return Answer;
        case 49: return Follower;
        case 50: return Enter;
        case 51: return User;
        case 52: return Evaluate;
        case 53: return Play;
        case 54: return MyCourse;
        case 55: return Message;
        case 56: return Interested;
        case 57: return Purchased;
        case 58: return WaitForEvaluate;
        case 59: return Detail;
        case 60: return PinList;
        case 61: return Download;
        case 62: return OpenApp;
        case 63: return Join;
        case 64: return Pin;
        case 65: return Next;
        case 66: return Outline;
        case 67: return Users;
        case 68: return SearchInsteadFor;
        case 69: return SearchCorrection;
        // Numbers outside 0 to 69, such as 70 or a negative value, return null rather than
        // Unknown, so callers must check for null.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  private static final class ProtoAdapter_ElementName extends ProtoAdapter<ElementName> {
    ProtoAdapter_ElementName() {
      super(FieldEncoding.LENGTH_DELIMITED, ElementName.class);
    }

    @Override
    public int encodedSize(ElementName value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ElementName value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ElementName decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag is read through the raw adapter for its wire encoding and kept as an unknown
      // field, preserving it for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      // Closes the message started by beginMessage using its token, so the reader continues
      // correctly after this nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ElementName redact(ElementName value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves an empty message, so every redacted ElementName encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ElementName, Builder> {
    public Builder() {
    }

    @Override
    public ElementName build() {
      // The result holds exactly the unknown fields collected in this builder, or none for a fresh
      // Builder.
      return new ElementName(buildUnknownFields());
    }
  }
}
