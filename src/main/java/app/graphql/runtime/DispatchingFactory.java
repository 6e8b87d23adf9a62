/*
 * Chooses one of several fixed behaviours from a single int, kind, which every method reads to
 * pick its branch. Through its overrides a and c the object serves as both a y9.j_2 and a p1.j_2:
 * a turns two sizes into scale factors and c builds a y9.k_2. getSampleType and getSourceFactory
 * look up a z_2 and an n0_2. Each method gives kind its own meaning and its own default for values
 * it does not list. Kind is a public field, so it can change after construction; each call reads
 * its current value.
 */
package app.graphql.runtime;

import app.graphql.types.CompleteActiveRecallSessionPayload;
import app.graphql.types.CompleteOnboardingPayloadType;
import app.graphql.types.ConceptType;
import app.graphql.types.ContributorType;
import app.graphql.types.CourseEdgeType;
import app.graphql.types.DateTimeType;
import app.graphql.types.DisciplineSubjectConnectionType;
import app.graphql.types.DisciplineType;
import app.graphql.types.EllieDocumentType;
import app.graphql.types.FloatType;
import app.graphql.types.FlashcardDailySummaryType;
import app.graphql.types.JsonType;
import app.graphql.types.LibraryType;
import app.graphql.types.PromptType;
import app.graphql.types.QuizCardFeedbackType;
import app.graphql.types.RefreshTokenPayloadType;
import app.graphql.types.ResetCourseProgressPayload;
import app.graphql.types.SearchResultCourseType;
import app.graphql.types.SectionType;
import app.graphql.types.SetCurrentLibrarySelectionPayloadType;
import app.graphql.types.SharpenLearningObjective;
import app.graphql.types.ShelfCourseHolder;
import app.graphql.types.SolutionStepDailySummaryType;
import app.graphql.types.StackConnectionType;
import app.graphql.types.StartQuizSessionPayloadType;
import app.graphql.types.StringType;
import app.graphql.types.SubjectConnectionType;
import app.graphql.types.SummaryItemType;
import app.graphql.types.TimeToCompleteType;
import app.graphql.types.Card2;

import hb.h0;
import hb.q_2;

import java.io.IOException;

import app.media.v_2;

import v6.n0_2;
import v6.z_2;

public final class DispatchingFactory implements y9.j_2, p1.j_2 {
    /**
     * Selects the branch in every method. DispatchingFactory(int) stores any int as given. For an
     * unlisted value each method takes its default: for example, -1 makes a use its fit-inside
     * rule, getSampleType return JsonType.b, c take the v_2 path and getSourceFactory return
     * TimeToCompleteType.b.
     */
    public int kind;

    /**
     * Returns two scale factors packed by androidx.compose.ui.layout.a_2.a. Each factor is a ratio
     * of a dst measure to the same src measure, with b1.f_2.e and b1.f_2.c as the two measures.
     * Kinds 0 and 4 use the larger or the smaller ratio on both axes, kind 1 keeps the two ratios
     * separate, and kinds 2 and 3 apply one ratio to both. Example: src e=200, c=100 and dst
     * e=100, c=100 give ratios 0.5 and 1.0, so kind 0 yields (1.0, 1.0), kind 4 yields (0.5, 0.5)
     * and kind 1 yields (0.5, 1.0). A zero src measure makes the float division give Infinity or
     * NaN instead of throwing.
     */
    @Override
    public long a(long src, long dst) {
        switch (this.kind) {
            case 0:
                float f = Math.max(b1.f_2.e(dst) / b1.f_2.e(src), b1.f_2.c(dst) / b1.f_2.c(src));
                return androidx.compose.ui.layout.a_2.a(f, f);
            case 1:
                return androidx.compose.ui.layout.a_2.a(b1.f_2.e(dst) / b1.f_2.e(src), b1.f_2.c(dst) / b1.f_2.c(src));
            case 2:
                float heightScale = b1.f_2.c(dst) / b1.f_2.c(src);
                return androidx.compose.ui.layout.a_2.a(heightScale, heightScale);
            case 3:
                float widthScale = b1.f_2.e(dst) / b1.f_2.e(src);
                return androidx.compose.ui.layout.a_2.a(widthScale, widthScale);
            case 4:
                float min = Math.min(b1.f_2.e(dst) / b1.f_2.e(src), b1.f_2.c(dst) / b1.f_2.c(src));
                return androidx.compose.ui.layout.a_2.a(min, min);
            default:
                // In the default branch, a src that already fits within dst on both measures stays
                // at scale 1; otherwise it shrinks by the smaller ratio, as kind 4 does. With the
                // example above, src e=200 exceeds 100, so the result is (0.5, 0.5). A 50x50 src
                // in the same dst gives (1.0, 1.0) rather than being enlarged.
                if (b1.f_2.e(src) <= b1.f_2.e(dst) && b1.f_2.c(src) <= b1.f_2.c(dst)) {
                    return androidx.compose.ui.layout.a_2.a(1.0f, 1.0f);
                }
                float min2 = Math.min(b1.f_2.e(dst) / b1.f_2.e(src), b1.f_2.c(dst) / b1.f_2.c(src));
                return androidx.compose.ui.layout.a_2.a(min2, min2);
        }
    }

    /**
     * Maps kind 10 to FloatType.b, 11 to StringType.b and 5 to DateTimeType.b. The nested switch
     * is only a second lookup for 5. Every other kind, including 0 and out-of-range values,
     * returns JsonType.b.
     */
    public z_2 getSampleType() {
        int k = this.kind;
        switch (k) {
            case 10:
                return FloatType.b;
            case 11:
                return StringType.b;
            default:
                switch (k) {
                    case 5:
                        return DateTimeType.b;
                }
                return JsonType.b;
        }
    }

    /**
     * Builds a y9.k_2 for the configuration by delegating to one of two factories. The m1.e_2 path
     * needs sdkInt of at least 23 and either kind 1, or kind 0 with sdkInt of at least 31. Because
     * && binds tighter than ||, kind 1 needs only the first check. Kinds 2 and up, and every other
     * case, go to a new v_2(15). Example: sdkInt 30 with kind 0 falls to v_2, while sdkInt 31 with
     * kind 0 takes m1.e_2.
     */
    @Override
    public y9.k_2 c(y9.i_2 configuration) throws IOException {
        int sdkInt = hb.h0.a;
        if (sdkInt >= 23) {
            int kk = this.kind;
            if (kk == 1 || kk == 0 && sdkInt >= 31) {
                // The track type comes from q_2.i applied to configuration.c.m. It is logged
                // through h0.G and passed to the m1.e_2 constructor together with false.
                int trackType = q_2.i(configuration.c.m);
                hb.o_2.f("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + h0.G(trackType));

                // An IOException from either factory's c passes straight to the caller, as the
                // method's throws clause allows.
                return new m1.e_2(trackType, false).c(configuration);
            }
        }

        return new v_2(15).c(configuration);
    }

    /**
     * Maps kind to the static b of a type class, using three nested switches that cover 0-4 and
     * 6-9, then 13-22, then 23-28. Kinds 5, 10, 11, 12, 29 and any value outside 0..29 reach the
     * innermost default and return TimeToCompleteType.b. So kinds 5, 10 and 11, which
     * getSampleType treats specially, have no entry of their own here. Example: 25 returns Card2.b
     * and 12 returns TimeToCompleteType.b.
     */
    public n0_2 getSourceFactory() {
        int type = this.kind;
        switch (type) {
            case 0:
                return CompleteActiveRecallSessionPayload.b;
            case 1:
                return CompleteOnboardingPayloadType.b;
            case 2:
                return ConceptType.b;
            case 3:
                return ContributorType.b;
            case 4:
                return CourseEdgeType.b;
            case 6:
                return DisciplineType.b;
            case 7:
                return DisciplineSubjectConnectionType.b;
            case 8:
                return EllieDocumentType.b;
            case 9:
                return FlashcardDailySummaryType.b;
            default:
                switch (type) {
                    case 13:
                        return LibraryType.b;
                    case 14:
                        return ShelfCourseHolder.b;
                    case 15:
                        return SharpenLearningObjective.b;
                    case 16:
                        return PromptType.b;
                    case 17:
                        return QuizCardFeedbackType.b;
                    case 18:
                        return RefreshTokenPayloadType.b;
                    case 19:
                        return ResetCourseProgressPayload.b;
                    case 20:
                        return SearchResultCourseType.b;
                    case 21:
                        return SectionType.b;
                    case 22:
                        return SetCurrentLibrarySelectionPayloadType.b;
                    default:
                        switch (type) {
                            case 23:
                                return SolutionStepDailySummaryType.b;
                            case 24:
                                return StackConnectionType.b;
                            case 25:
                                return Card2.b;
                            case 26:
                                return StartQuizSessionPayloadType.b;
                            case 27:
                                return SubjectConnectionType.b;
                            case 28:
                                return SummaryItemType.b;
                            default:
                                return TimeToCompleteType.b;
                        }
                }
        }
    }

    /**
     * Plain setter used by the constructors; it stores the value without any range check.
     */
    private void setKind(int kind) {
        this.kind = kind;
    }

    // any kind outside 1..29 falls back to 0
    private void setKindWithFallback(int kind, int extra) {
        // Writes kind before the switch, and each listed case then writes the same value again.
        // Only a value that matches no case is overwritten with 0; for example, 30 or -2 both end
        // as 0.
        this.kind = kind;
        switch (kind) {
            case 1:
                setKind(1);
                return;
            case 2:
                setKind(2);
                return;
            case 3:
                setKind(3);
                return;
            case 4:
                setKind(4);
                return;
            case 5:
                setKind(5);
                return;
            case 6:
                setKind(6);
                return;
            case 7:
                setKind(7);
                return;
            case 8:
                setKind(8);
                return;
            case 9:
                setKind(9);
                return;
            case 10:
                setKind(10);
                return;
            case 11:
                setKind(11);
                return;
            case 12:
                setKind(12);
                return;
            case 13:
                setKind(13);
                return;
            case 14:
                setKind(14);
                return;
            case 15:
                setKind(15);
                return;
            case 16:
                setKind(16);
                return;
            case 17:
                setKind(17);
                return;
            case 18:
                setKind(18);
                return;
            case 19:
                setKind(19);
                return;
            case 20:
                setKind(20);
                return;
            case 21:
                setKind(21);
                return;
            case 22:
                setKind(22);
                return;
            case 23:
                setKind(23);
                return;
            case 24:
                setKind(24);
                return;
            case 25:
                setKind(25);
                return;
            case 26:
                setKind(26);
                return;
            case 27:
                setKind(27);
                return;
            case 28:
                setKind(28);
                return;
            case 29:
                setKind(29);
                return;
        }
        setKind(0);
    }

    /**
     * Stores kind unchecked, so an out-of-range value reaches each method's default branch.
     */
    public DispatchingFactory(int kind) {
        setKind(kind);
    }

    /**
     * Range-checked form: kind 0 and anything outside 1..29 end as 0.
     */
    public DispatchingFactory(int kind, int extra) {
        setKindWithFallback(kind, extra);

    }

    /**
     * Same as kind 0: a takes the larger ratio, c takes the m1.e_2 path when sdkInt is 31 or
     * higher, getSampleType returns JsonType.b and getSourceFactory returns
     * CompleteActiveRecallSessionPayload.b.
     */
    public DispatchingFactory() {
        this.kind = 0;
    }
}
