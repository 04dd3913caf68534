/*
 * Defines a protobuf message with no declared fields of its own, plus the enum of numbered module
 * kinds it scopes. Every field read from the wire is kept as an unknown field, so decoding and
 * re-encoding hands the same field bytes back out. The adapter, builder and equality all work only
 * on that unknown-field payload, and redaction empties it. The nested enum maps wire numbers to
 * constants through a hand-written switch that must be kept in step with the constructor values.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

import okio.ByteString;

/**
 * Its only state is the unknown-field bytes held by the base message, so two instances are equal
 * exactly when those bytes match.
 */
public final class Module extends Message<Module, Module.Builder> {
  /**
   * Passed to the base class by every constructor, so it has to be initialised before any instance
   * is built; being the first static field, it is.
   */
  public static final ProtoAdapter<Module> ADAPTER = new ProtoAdapter_Module();

  private static final long serialVersionUID = 0L;

  /**
   * Creates a message with no fields at all, which encodes to zero bytes.
   */
  public Module() {
    this(ByteString.EMPTY);
  }

  /**
   * The bytes are stored as given and later written back unchanged by the adapter's encode.
   */
  public Module(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    // Copies the unknown fields so that building straight away yields a message equal to this one.
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity is checked first to skip the byte comparison; any other type, including null, is
    // never equal.
    if (other == this) return true;
    if (!(other instanceof Module)) return false;
    return unknownFields().equals(((Module) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed on every call rather than cached, unlike the cached hash in sibling messages, so it
    // follows the unknown-field bytes directly.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and StringBuilder.replace clamps an end index past the length, so this
    // always produces "Module{}" whatever unknown fields are present.
    return builder.replace(0, 2, "Module{").append('}').toString();
  }

  /**
   * Each constant carries its wire number and a deprecation flag. Numbers run 0 to 138 without
   * gaps, and getValue returns the number passed to the constructor.
   */
  public enum Type implements WireEnum {
    Unknown(0, null),
    AnswerItem(1, null),
    PostItem(2, null),
    QuestionItem(3, null),
    RoundtableItem(4, null),
    TopicItem(5, null),
    UserItem(6, null),
    LogItem(7, null),
    CollectionItem(8, null),
    CommentItem(9, null),
    FeedItem(10, null),
    HoverCard(11, null),
    HomeFeedList(12, null),
    TopStoryFeedList(13, null),
    SignInForm(14, null),
    SignUpForm(15, null),
    SignInDialog(16, null),
    SignUpDialog(17, null),
    SNSSignIn(18, null),
    VoteInfo(19, null),
    VoteBar(20, null),
    FeedSource(21, null),
    RelatedQuestions(22, null),
    Captcha(23, null),
    HomeTopics(24, null),
    PayCard(25, null),
    MessageItem(26, null),
    Toast(27, null),
    SnackBar(28, null),
    ToolBar(29, null),
    LiveItem(30, null),
    ShareCard(31, null),
    Column(32, null),
    ColumnItem(33, null),
    Roundtable(34, null),
    BottomBar(35, null),
    CommentEditView(36, null),
    FloatingActionButton(37, null),
    MoreAction(38, null),
    PostEditView(39, null),
    QuestionEditView(40, null),
    AnswerEditView(41, null),
    TitleEditView(42, null),
    TopicEditView(43, null),
    DescribeEditView(44, null),
    MentionUserList(45, null),
    TopNavBar(46, null),
    AdItem(47, null),
    AdMenu(48, null),
    SearchResultItem(49, null),
    /**
     * Its flag is true, matching the annotation; constants without the annotation pass null
     * instead of false.
     */
    @Deprecated
    SearchAutocompleteList(50, true),
    ReportDialog(51, null),
    ReportItem(52, null),
    @Deprecated
    HarmfulDialog(53, true),
    ActionSheet(54, null),
    SearchResultList(55, null),
    RightSideBar(56, null),
    RecoverPasswordForm(57, null),
    ResetPasswordForm(58, null),
    SMSSignUpForm(59, null),
    SMSSignInForm(60, null),
    SMSVerificationForm(61, null),
    UnableSignInForm(62, null),
    RecordCard(63, null),
    ImagePicker(64, null),
    MemberArea(65, null),
    TopAnswerer(66, null),
    ValidationReminderItem(67, null),
    AvatarReminderItem(68, null),
    HeadlineReminderItem(69, null),
    SuggestedQuestionsItem(70, null),
    PromotionItem(71, null),
    ExternalAdItem(72, null),
    EBookItem(73, null),
    ProfileHeader(74, null),
    PurchaseChannelDialog(75, null),
    RecentlyViewedDialog(76, null),
    TopicIndexItem(77, null),
    TopicIndexList(78, null),
    CommentCard(79, null),
    FoldedArea(80, null),
    CommentList(81, null),
    AnswerList(82, null),
    Bubble(83, null),
    RelatedLives(84, null),
    TopicList(85, null),
    SearchBox(86, null),
    RelatedTopics(87, null),
    QuestionList(88, null),
    ChargeCard(89, null),
    LiveBanner(90, null),
    ContentList(91, null),
    UserList(92, null),
    ColumnList(93, null),
    HomeEntry(94, null),
    InstallShortcut(95, null),
    Banner(96, null),
    FeedList(97, null),
    SharePin(98, null),
    PinItem(99, null),
    CouponItem(100, null),
    CouponList(101, null),
    ConfirmForm(102, null),
    EventItem(103, null),
    LiveList(104, null),
    EBookList(105, null),
    EBookSpecialItem(106, null),
    LiveAlbumItem(107, null),
    InvitationCard(108, null),
    CollectionList(109, null),
    SignForm(110, null),
    EditorRecommendList(111, null),
    RemixAlbumItem(112, null),
    RemixItem(113, null),
    IgnoreCard(114, null),
    InvitationFrame(115, null),
    CollectionDialogue(116, null),
    LiveCourseItem(117, null),
    VideoItem(118, null),
    LinkItem(119, null),
    LinkList(120, null),
    LinkSource(121, null),
    SectionItem(122, null),
    SectionList(123, null),
    GuideItem(124, null),
    ShareGuideBar(125, null),
    LiveVideoItem(126, null),
    DanmakuItem(127, null),
    DanmakuList(128, null),
    LeftTabBar(129, null),
    ZhiItem(130, null),
    GifItem(131, null),
    CommentDialog(132, null),
    NonLinkAdItem(133, null),
    ExploreLinkItem(134, null),
    RankingItem(135, null),
    SearchSuggestCorrection(136, null),
    SearchAutoCorrection(137, null),
    BookReviewItem(138, null);

    /**
     * Built from the enum class by Wire, which reads and writes constants by their getValue
     * number.
     */
    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    /**
     * A Boolean rather than a boolean, so callers must treat null as "not deprecated"; only the
     * two annotated constants set it to true.
     */
    public final Boolean deprecated;

    private Type(int value, Boolean deprecated) {
      this.value = value;
      this.deprecated = deprecated;
    }

    /**
     * Maps a wire number back to its constant, for example 30 to LiveItem and 138 to
     * BookReviewItem. This switch is not derived from the constructor arguments, so any new
     * constant needs a matching case here.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return Unknown;
        case 1: return AnswerItem;
        case 2: return PostItem;
        case 3: return QuestionItem;
        case 4: return RoundtableItem;
        case 5: return TopicItem;
        case 6: return UserItem;
        case 7: return LogItem;
        case 8: return CollectionItem;
        case 9: return CommentItem;
        case 10: return FeedItem;
        case 11: return HoverCard;
        case 12: return HomeFeedList;
        case 13: return TopStoryFeedList;
        case 14: return SignInForm;
        case 15: return SignUpForm;
        case 16: return SignInDialog;
        case 17: return SignUpDialog;
        case 18: return SNSSignIn;
        case 19: return VoteInfo;
        case 20: return VoteBar;
        case 21: return FeedSource;
        case 22: return RelatedQuestions;
        case 23: return Captcha;
        case 24: return HomeTopics;
        case 25: return PayCard;
        case 26: return MessageItem;
        case 27: return Toast;
        case 28: return SnackBar;
        case 29: return ToolBar;
        case 30: return LiveItem;
        case 31: return ShareCard;
        case 32: return Column;
        case 33: return ColumnItem;
        case 34: return Roundtable;
        case 35: return BottomBar;
        case 36: return CommentEditView;
        case 37: return FloatingActionButton;
        case 38: return MoreAction;
        case 39: return PostEditView;
        case 40: return QuestionEditView;
        case 41: return AnswerEditView;
        case 42: return TitleEditView;
        case 43: return TopicEditView;
        case 44: return DescribeEditView;
        case 45: return MentionUserList;
        case 46: return TopNavBar;
        case 47: return AdItem;
        case 48: return AdMenu;
        case 49: return SearchResultItem;
        case 50: return SearchAutocompleteList;
        case 51: return ReportDialog;
        case 52: return ReportItem;
        case 53: return HarmfulDialog;
        case 54: return ActionSheet;
        case 55: return SearchResultList;
        case 56: return RightSideBar;
        case 57: return RecoverPasswordForm;
        case 58: return ResetPasswordForm;
        case 59: return SMSSignUpForm;
        case 60: return SMSSignInForm;
        case 61: return SMSVerificationForm;
        case 62: return UnableSignInForm;
        case 63: return RecordCard;
        case 64: return ImagePicker;
        case 65: return MemberArea;
        case 66: return TopAnswerer;
        case 67: return ValidationReminderItem;
        case 68: return AvatarReminderItem;
        case 69: return HeadlineReminderItem;
        case 70: return SuggestedQuestionsItem;
        case 71: return PromotionItem;
        case 72: return ExternalAdItem;
        case 73: return EBookItem;
        case 74: return ProfileHeader;
        case 75: return PurchaseChannelDialog;
        case 76: return RecentlyViewedDialog;
        case 77: return TopicIndexItem;
        case 78: return TopicIndexList;
        case 79: return CommentCard;
        case 80: return FoldedArea;
        case 81: return CommentList;
        case 82: return AnswerList;
        case 83: return Bubble;
        case 84: return RelatedLives;
        case 85: return TopicList;
        case 86: return SearchBox;
        case 87: return RelatedTopics;
        case 88: return QuestionList;
        case 89: return ChargeCard;
        case 90: return LiveBanner;
        case 91: return ContentList;
        case 92: return UserList;
        case 93: return ColumnList;
        case 94: return HomeEntry;
        case 95: return InstallShortcut;
        case 96: return Banner;
        case 97: return FeedList;
        case 98: return SharePin;
        case 99: return PinItem;
        case 100: return CouponItem;
        case 101: return CouponList;
        case 102: return ConfirmForm;
        case 103: return EventItem;
        case 104: return LiveList;
        case 105: return EBookList;
        case 106: return EBookSpecialItem;
        case 107: return LiveAlbumItem;
        case 108: return InvitationCard;
        case 109: return CollectionList;
        case 110: return SignForm;
        case 111: return EditorRecommendList;
        case 112: return RemixAlbumItem;
        case 113: return RemixItem;
        case 114: return IgnoreCard;
        case 115: return InvitationFrame;
        case 116: return CollectionDialogue;
        case 117: return LiveCourseItem;
        case 118: return VideoItem;
        case 119: return LinkItem;
        case 120: return LinkList;
        case 121: return LinkSource;
        case 122: return SectionItem;
        case 123: return SectionList;
        case 124: return GuideItem;
        case 125: return ShareGuideBar;
        case 126: return LiveVideoItem;
        case 127: return DanmakuItem;
        case 128: return DanmakuList;
        case 129: return LeftTabBar;
        case 130: return ZhiItem;
        case 131: return GifItem;
        case 132: return CommentDialog;
        case 133: return NonLinkAdItem;
        case 134: return ExploreLinkItem;
        case 135: return RankingItem;
        case 136: return SearchSuggestCorrection;
        case 137: return SearchAutoCorrection;
        case 138: return BookReviewItem;
        // Numbers below 0 or above 138 give null instead of throwing, so callers must handle a
        // null result.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * It has no field setters; the only content it can carry is the unknown fields added through the
   * base builder.
   */
  public static final class Builder extends Message.Builder<Module, Builder> {
    @Override
    public Module build() {
      // Wraps whatever unknown fields were gathered, for example by decode, into a new message.
      return new Module(super.buildUnknownFields());
    }
  }

  /**
   * Treats every tag as unknown, so it never fails on field content it does not recognise.
   */
  private static final class ProtoAdapter_Module extends ProtoAdapter<Module> {
    ProtoAdapter_Module() {
      // Declared length-delimited because the message is embedded in other messages as a nested
      // value.
      super(FieldEncoding.LENGTH_DELIMITED, Module.class);
    }

    @Override
    public int encodedSize(Module value) {
      // Matches encode exactly, since the unknown-field bytes are the only thing written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Module value) throws IOException {
      // Writes the stored bytes as they are, which already include each field's tag and encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Module decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with the endMessage call below so the reader stops at this message's
      // boundary and does not read into the enclosing one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The encoding has to be peeked before decoding, because the raw adapter it supplies
        // decides how many bytes the value takes.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Repeated tags are appended in order rather than replaced, so every occurrence survives a
        // round trip.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Module redact(Module value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
