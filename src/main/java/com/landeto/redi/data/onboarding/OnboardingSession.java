package com.landeto.redi.data.onboarding;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class OnboardingSession extends GeneratedMessageLite<OnboardingSession, OnboardingSession.Builder> implements OnboardingSessionOrBuilder {
    public static final int COURSE_IDS_FIELD_NUMBER = 5;

    public static final int CURRENT_COURSE_ID_FIELD_NUMBER = 8;

    public static final int EMAIL_FIELD_NUMBER = 3;

    private static final OnboardingSession DEFAULT_INSTANCE;

    public static final int NAME_FIELD_NUMBER = 2;

    private static volatile Parser<OnboardingSession> PARSER = null;

    public static final int STARTED_AT_FIELD_NUMBER = 1;

    public static final int STUDY_GOAL_IDS_FIELD_NUMBER = 6;

    public static final int STUDY_TIME_IDS_FIELD_NUMBER = 7;

    public static final int SUBJECT_IDS_FIELD_NUMBER = 4;

    private Internal.ProtobufList<String> courseIds_;

    private String currentCourseId_;

    private String email_;

    private String name_;

    private long startedAt_;

    private Internal.ProtobufList<String> studyGoalIds_;

    private Internal.ProtobufList<String> studyTimeIds_;

    private Internal.ProtobufList<String> subjectIds_;

    static {
        OnboardingSession onboardingSession = new OnboardingSession();
        DEFAULT_INSTANCE = onboardingSession;
        GeneratedMessageLite.registerDefaultInstance(OnboardingSession.class, onboardingSession);
    }

    private OnboardingSession() {
        this.name_ = "";
        this.email_ = "";
        this.subjectIds_ = GeneratedMessageLite.emptyProtobufList();
        this.courseIds_ = GeneratedMessageLite.emptyProtobufList();
        this.studyGoalIds_ = GeneratedMessageLite.emptyProtobufList();
        this.studyTimeIds_ = GeneratedMessageLite.emptyProtobufList();
        this.currentCourseId_ = "";
    }

    private void addAllCourseIds(Iterable<String> values) {
        ensureCourseIdsIsMutable();
        AbstractMessageLite.addAll(values, this.courseIds_);
    }

    private void addAllStudyGoalIds(Iterable<String> values) {
        ensureStudyGoalIdsIsMutable();
        AbstractMessageLite.addAll(values, this.studyGoalIds_);
    }

    private void addAllStudyTimeIds(Iterable<String> values) {
        ensureStudyTimeIdsIsMutable();
        AbstractMessageLite.addAll(values, this.studyTimeIds_);
    }

    private void addAllSubjectIds(Iterable<String> values) {
        ensureSubjectIdsIsMutable();
        AbstractMessageLite.addAll(values, this.subjectIds_);
    }

    private void addCourseIds(String value) {
        value.getClass();
        ensureCourseIdsIsMutable();
        this.courseIds_.add(value);
    }

    private void addCourseIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCourseIdsIsMutable();
        this.courseIds_.add(value.toStringUtf8());
    }

    private void addStudyGoalIds(String value) {
        value.getClass();
        ensureStudyGoalIdsIsMutable();
        this.studyGoalIds_.add(value);
    }

    private void addStudyGoalIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureStudyGoalIdsIsMutable();
        this.studyGoalIds_.add(value.toStringUtf8());
    }

    private void addStudyTimeIds(String value) {
        value.getClass();
        ensureStudyTimeIdsIsMutable();
        this.studyTimeIds_.add(value);
    }

    private void addStudyTimeIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureStudyTimeIdsIsMutable();
        this.studyTimeIds_.add(value.toStringUtf8());
    }

    private void addSubjectIds(String value) {
        value.getClass();
        ensureSubjectIdsIsMutable();
        this.subjectIds_.add(value);
    }

    private void addSubjectIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSubjectIdsIsMutable();
        this.subjectIds_.add(value.toStringUtf8());
    }

    private void clearCourseIds() {
        this.courseIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCurrentCourseId() {
        this.currentCourseId_ = getDefaultInstance().getCurrentCourseId();
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearStartedAt() {
        this.startedAt_ = 0;
    }

    private void clearStudyGoalIds() {
        this.studyGoalIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearStudyTimeIds() {
        this.studyTimeIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSubjectIds() {
        this.subjectIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addAllCourseIdsTo(OnboardingSession session, Iterable<String> values) {
        session.addAllCourseIds(values);
    }

    private void ensureCourseIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.courseIds_;
        if (!tmp.isModifiable()) {
            this.courseIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureStudyGoalIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.studyGoalIds_;
        if (!tmp.isModifiable()) {
            this.studyGoalIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureStudyTimeIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.studyTimeIds_;
        if (!tmp.isModifiable()) {
            this.studyTimeIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureSubjectIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.subjectIds_;
        if (!tmp.isModifiable()) {
            this.subjectIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void addAllSubjectIdsTo(OnboardingSession session, Iterable<String> values) {
        session.addAllSubjectIds(values);
    }

    public static void clearCourseIdsOf(OnboardingSession session) {
        session.clearCourseIds();
    }

    public static OnboardingSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearSubjectIdsOf(OnboardingSession session) {
        session.clearSubjectIds();
    }

    public static void setStartedAtOf(OnboardingSession session, long value) {
        session.setStartedAt(value);
    }

    public static OnboardingSession defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OnboardingSession prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OnboardingSession parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OnboardingSession parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnboardingSession parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OnboardingSession parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OnboardingSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OnboardingSession parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OnboardingSession parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OnboardingSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnboardingSession parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OnboardingSession parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OnboardingSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OnboardingSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<OnboardingSession> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCourseIds(int index, String value) {
        value.getClass();
        ensureCourseIdsIsMutable();
        this.courseIds_.set(index, value);
    }

    private void setCurrentCourseId(String value) {
        value.getClass();
        this.currentCourseId_ = value;
    }

    private void setCurrentCourseIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.currentCourseId_ = value.toStringUtf8();
    }

    private void setEmail(String value) {
        value.getClass();
        this.email_ = value;
    }

    private void setEmailBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setStartedAt(long value) {
        this.startedAt_ = value;
    }

    private void setStudyGoalIds(int index, String value) {
        value.getClass();
        ensureStudyGoalIdsIsMutable();
        this.studyGoalIds_.set(index, value);
    }

    private void setStudyTimeIds(int index, String value) {
        value.getClass();
        ensureStudyTimeIdsIsMutable();
        this.studyTimeIds_.set(index, value);
    }

    private void setSubjectIds(int index, String value) {
        value.getClass();
        ensureSubjectIdsIsMutable();
        this.subjectIds_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingSession();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\u0004\0\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u021a\u0006\u021a\u0007\u021a\b\u0208", new Object[]{"startedAt_", "name_", "email_", "subjectIds_", "courseIds_", "studyGoalIds_", "studyTimeIds_", "currentCourseId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnboardingSession> parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingSession.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<OnboardingSession>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getCourseIds(int index) {
        return (String) this.courseIds_.get(index);
    }

    public ByteString getCourseIdsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.courseIds_.get(index));
    }

    public int getCourseIdsCount() {
        return this.courseIds_.size();
    }

    public List<String> getCourseIdsList() {
        return this.courseIds_;
    }

    public String getCurrentCourseId() {
        return this.currentCourseId_;
    }

    public ByteString getCurrentCourseIdBytes() {
        return ByteString.copyFromUtf8(this.currentCourseId_);
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public long getStartedAt() {
        return this.startedAt_;
    }

    public String getStudyGoalIds(int index) {
        return (String) this.studyGoalIds_.get(index);
    }

    public ByteString getStudyGoalIdsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.studyGoalIds_.get(index));
    }

    public int getStudyGoalIdsCount() {
        return this.studyGoalIds_.size();
    }

    public List<String> getStudyGoalIdsList() {
        return this.studyGoalIds_;
    }

    public String getStudyTimeIds(int index) {
        return (String) this.studyTimeIds_.get(index);
    }

    public ByteString getStudyTimeIdsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.studyTimeIds_.get(index));
    }

    public int getStudyTimeIdsCount() {
        return this.studyTimeIds_.size();
    }

    public List<String> getStudyTimeIdsList() {
        return this.studyTimeIds_;
    }

    public String getSubjectIds(int index) {
        return (String) this.subjectIds_.get(index);
    }

    public ByteString getSubjectIdsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.subjectIds_.get(index));
    }

    public int getSubjectIdsCount() {
        return this.subjectIds_.size();
    }

    public List<String> getSubjectIdsList() {
        return this.subjectIds_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OnboardingSession, Builder> implements OnboardingSessionOrBuilder {
        public Builder() {
            super(OnboardingSession.defaultInstance());
        }

        public final void addAllCourseIds2(Iterable<String> values) {
            copyOnWrite();
            OnboardingSession.addAllCourseIdsTo((OnboardingSession) this.instance, values);
        }

        public final void addAllSubjectIds2(Iterable<String> values) {
            copyOnWrite();
            OnboardingSession.addAllSubjectIdsTo((OnboardingSession) this.instance, values);
        }

        public final void clearCourseIds2() {
            copyOnWrite();
            OnboardingSession.clearCourseIdsOf((OnboardingSession) this.instance);
        }

        public final void clearSubjectIds2() {
            copyOnWrite();
            OnboardingSession.clearSubjectIdsOf((OnboardingSession) this.instance);
        }

        public final void setStartedAt2(long value) {
            copyOnWrite();
            OnboardingSession.setStartedAtOf((OnboardingSession) this.instance, value);
        }
    }
}
