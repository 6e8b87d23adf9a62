/*
 * Immutable record of a target: its target object and id, a sequence number, a purpose, two
 * snapshot versions, a resume token and an optional expected count. Changes go through the with
 * methods, which build a new instance instead of mutating this one. equals, hashCode and toString
 * cover all eight fields. The short constructor fills both versions with te.p_2.c and the token
 * with we.m0_2.u.
 */
package sync.local;

import java.util.Objects;

public final class TargetData {

  public final qe.v_2 target;

  public final int targetId;

  public final te.p_2 lastLimboFreeSnapshotVersion;

  public final long sequenceNumber;

  public final se.b0_2 purpose;

  public final te.p_2 snapshotVersion;

  public final com.google.protobuf.x_2 resumeToken;

  public final Integer expectedCount;

  public TargetData(
          qe.v_2 target,
          int targetId,
          long sequenceNumber,
          se.b0_2 purpose,
          te.p_2 snapshotVersion,
          te.p_2 lastLimboFreeSnapshotVersion,
          com.google.protobuf.x_2 resumeToken,
          Integer expectedCount) {
    // target, snapshotVersion and resumeToken go through requireNonNull and throw
    // NullPointerException on null; targetId, purpose, lastLimboFreeSnapshotVersion and
    // expectedCount are stored as given.
    this.target = Objects.requireNonNull(target);
    this.targetId = targetId;
    this.sequenceNumber = sequenceNumber;
    this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
    this.purpose = purpose;
    this.snapshotVersion = Objects.requireNonNull(snapshotVersion);
    this.resumeToken = Objects.requireNonNull(resumeToken);
    this.expectedCount = expectedCount;
  }

  /** Creates a new target data instance with an updated resume token and snapshot version. */
  public TargetData withResumeTokenAndSnapshotVersion(
      com.google.protobuf.x_2 resumeToken, te.p_2 snapshotVersion) {
    // expectedCount is reset to null here, unlike in withSequenceNumber, which keeps it; every
    // other field is carried over.
    return new TargetData(
        target,
        targetId,
        sequenceNumber,
        purpose,
        snapshotVersion,
        lastLimboFreeSnapshotVersion,
        resumeToken,
        /* expectedCount= */ null);
  }

  /** Creates a new target data instance with an updated sequence number. */
  public TargetData withSequenceNumber(long sequenceNumber) {
    return new TargetData(
        target,
        targetId,
        sequenceNumber,
        purpose,
        snapshotVersion,
        lastLimboFreeSnapshotVersion,
        resumeToken,
        expectedCount);
  }

  /** Creates target data with default snapshot versions and resume token. */
  public TargetData(qe.v_2 target, int targetId, long sequenceNumber, se.b0_2 purpose) {
    // Delegates to the full constructor, so the non-null checks also apply to the default values.
    this(target, targetId, sequenceNumber, purpose, te.p_2.c,
        te.p_2.c, we.m0_2.u, /* expectedCount= */ null);
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    // Compares getClass rather than using instanceof; since the class is final, only another
    // TargetData can match.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    TargetData that = (TargetData) other;

    // The int and long fields are compared with ==, the objects with equals, and expectedCount
    // through Objects.equals, so two null counts are equal.
    return target.equals(that.target)
        && targetId == that.targetId
        && sequenceNumber == that.sequenceNumber
        && purpose.equals(that.purpose)
        && snapshotVersion.equals(that.snapshotVersion)
        && lastLimboFreeSnapshotVersion.equals(that.lastLimboFreeSnapshotVersion)
        && resumeToken.equals(that.resumeToken)
        && Objects.equals(expectedCount, that.expectedCount);
  }

  @Override
  public int hashCode() {
    int result = target.hashCode();
    result = 31 * result + targetId;
    // The int cast keeps only the low 32 bits, so sequence numbers 1 and 4294967297 (2^32 + 1)
    // contribute the same amount; equal objects still hash alike.
    result = 31 * result + (int) sequenceNumber;
    result = 31 * result + purpose.hashCode();
    result = 31 * result + snapshotVersion.hashCode();
    result = 31 * result + lastLimboFreeSnapshotVersion.hashCode();
    result = 31 * result + resumeToken.hashCode();
    // Objects.hashCode gives 0 for a null expectedCount, in line with the null-tolerant comparison
    // in equals.
    result = 31 * result + Objects.hashCode(expectedCount);
    return result;
  }

  @Override
  public String toString() {
    return "TargetData{"
        + "target="
        + target
        + ", targetId="
        + targetId
        + ", sequenceNumber="
        + sequenceNumber
        + ", purpose="
        + purpose
        + ", snapshotVersion="
        + snapshotVersion
        + ", lastLimboFreeSnapshotVersion="
        + lastLimboFreeSnapshotVersion
        + ", resumeToken="
        + resumeToken
        + ", expectedCount="
        + expectedCount
        + '}';
  }
}
