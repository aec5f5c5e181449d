package org.galrarel.spark.extensions;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "SparkCommitLogEntry", generator = "Immutables")
@ParametersAreNonnullByDefault
@SuppressFBWarnings
@Immutable
@CheckReturnValue
final class ImmutableSparkCommitLogEntry extends SparkCommitLogEntry {
  private final String author;
  private final String committer;
  @Nullable private final String hash;
  @Nullable private final String message;
  private final String signedOffBy;
  @Nullable private final Timestamp authorTime;
  @Nullable private final Timestamp commitTime;
  private final ImmutableMap<String, String> properties;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private ImmutableSparkCommitLogEntry(Builder builder) {
    this.hash = builder.hash;
    this.message = builder.message;
    this.authorTime = builder.authorTime;
    this.commitTime = builder.commitTime;
    this.properties = builder.properties.build();
    if (builder.author != null) {
      initShim.author(builder.author);
    }
    if (builder.committer != null) {
      initShim.committer(builder.committer);
    }
    if (builder.signedOffBy != null) {
      initShim.signedOffBy(builder.signedOffBy);
    }
    this.author = initShim.getAuthor();
    this.committer = initShim.getCommitter();
    this.signedOffBy = initShim.getSignedOffBy();
    this.initShim = null;
  }

  private ImmutableSparkCommitLogEntry(
      String author,
      String committer,
      @Nullable String hash,
      @Nullable String message,
      String signedOffBy,
      @Nullable Timestamp authorTime,
      @Nullable Timestamp commitTime,
      ImmutableMap<String, String> properties) {
    this.author = author;
    this.committer = committer;
    this.hash = hash;
    this.message = message;
    this.signedOffBy = signedOffBy;
    this.authorTime = authorTime;
    this.commitTime = commitTime;
    this.properties = properties;
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "SparkCommitLogEntry", generator = "Immutables")
  private final class InitShim {
    private byte authorBuildStage = STAGE_UNINITIALIZED;
    private String author;

    String getAuthor() {
      if (authorBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (authorBuildStage == STAGE_UNINITIALIZED) {
        authorBuildStage = STAGE_INITIALIZING;
        this.author = Objects.requireNonNull(ImmutableSparkCommitLogEntry.super.getAuthor(), "author");
        authorBuildStage = STAGE_INITIALIZED;
      }
      return this.author;
    }

    void author(String author) {
      this.author = author;
      authorBuildStage = STAGE_INITIALIZED;
    }

    private byte committerBuildStage = STAGE_UNINITIALIZED;
    private String committer;

    String getCommitter() {
      if (committerBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (committerBuildStage == STAGE_UNINITIALIZED) {
        committerBuildStage = STAGE_INITIALIZING;
        this.committer = Objects.requireNonNull(ImmutableSparkCommitLogEntry.super.getCommitter(), "committer");
        committerBuildStage = STAGE_INITIALIZED;
      }
      return this.committer;
    }

    void committer(String committer) {
      this.committer = committer;
      committerBuildStage = STAGE_INITIALIZED;
    }

    private byte signedOffByBuildStage = STAGE_UNINITIALIZED;
    private String signedOffBy;

    String getSignedOffBy() {
      if (signedOffByBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (signedOffByBuildStage == STAGE_UNINITIALIZED) {
        signedOffByBuildStage = STAGE_INITIALIZING;
        this.signedOffBy = Objects.requireNonNull(ImmutableSparkCommitLogEntry.super.getSignedOffBy(), "signedOffBy");
        signedOffByBuildStage = STAGE_INITIALIZED;
      }
      return this.signedOffBy;
    }

    void signedOffBy(String signedOffBy) {
      this.signedOffBy = signedOffBy;
      signedOffByBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (authorBuildStage == STAGE_INITIALIZING) attributes.add("author");
      if (committerBuildStage == STAGE_INITIALIZING) attributes.add("committer");
      if (signedOffByBuildStage == STAGE_INITIALIZING) attributes.add("signedOffBy");
      return "Cannot build SparkCommitLogEntry, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code author} attribute
   */
  @Override
  String getAuthor() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getAuthor()
        : this.author;
  }

  /**
   * @return The value of the {@code committer} attribute
   */
  @Override
  String getCommitter() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getCommitter()
        : this.committer;
  }

  /**
   * @return The value of the {@code hash} attribute
   */
  @Override
  @Nullable
  String getHash() {
    return hash;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  @Nullable
  String getMessage() {
    return message;
  }

  /**
   * @return The value of the {@code signedOffBy} attribute
   */
  @Override
  String getSignedOffBy() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSignedOffBy()
        : this.signedOffBy;
  }

  /**
   * @return The value of the {@code authorTime} attribute
   */
  @Override
  @Nullable
  Timestamp getAuthorTime() {
    return authorTime;
  }

  /**
   * @return The value of the {@code commitTime} attribute
   */
  @Override
  @Nullable
  Timestamp getCommitTime() {
    return commitTime;
  }

  /**
   * @return The value of the {@code properties} attribute
   */
  @Override
  ImmutableMap<String, String> getProperties() {
    return properties;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SparkCommitLogEntry#getAuthor() author} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for author
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSparkCommitLogEntry withAuthor(String value) {
    String newValue = Objects.requireNonNull(value, "author");
    if (this.author.equals(newValue)) return this;
    return new ImmutableSparkCommitLogEntry(
        newValue,
        this.committer,
        this.hash,
        this.message,
        this.signedOffBy,
        this.authorTime,
        this.commitTime,
        this.properties);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SparkCommitLogEntry#getCommitter() committer} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for committer
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSparkCommitLogEntry withCommitter(String value) {
    String newValue = Objects.requireNonNull(value, "committer");
    if (this.committer.equals(newValue)) return this;
    return new ImmutableSparkCommitLogEntry(
        this.author,
        newValue,
        this.hash,
        this.message,
        this.signedOffBy,
        this.authorTime,
        this.commitTime,
        this.properties);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SparkCommitLogEntry#getHash() hash} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hash (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSparkCommitLogEntry withHash(@Nullable String value) {
    if (Objects.equals(this.hash, value)) return this;
    return new ImmutableSparkCommitLogEntry(
        this.author,
        this.committer,
        value,
        this.message,
        this.signedOffBy,
        this.authorTime,
        this.commitTime,
        this.properties);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SparkCommitLogEntry#getMessage() message} attribute (can be {@code null}).
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSparkCommitLogEntry withMessage(@Nullable String value) {
    if (Objects.equals(this.message, value)) return this;
    return new ImmutableSparkCommitLogEntry(
        this.author,
        this.committer,
        this.hash,
        value,
        this.signedOffBy,
        this.authorTime,
        this.commitTime,
        this.properties);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SparkCommitLogEntry#getSignedOffBy() signedOffBy} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for signedOffBy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSparkCommitLogEntry withSignedOffBy(String value) {
    String newValue = Objects.requireNonNull(value, "signedOffBy");
    if (this.signedOffBy.equals(newValue)) return this;
    return new ImmutableSparkCommitLogEntry(
        this.author,
        this.committer,
        this.hash,
        this.message,
        newValue,
        this.authorTime,
        this.commitTime,
        this.properties);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SparkCommitLogEntry#getAuthorTime() authorTime} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authorTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSparkCommitLogEntry withAuthorTime(@Nullable Timestamp value) {
    if (this.authorTime == value) return this;
    return new ImmutableSparkCommitLogEntry(
        this.author,
        this.committer,
        this.hash,
        this.message,
        this.signedOffBy,
        value,
        this.commitTime,
        this.properties);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SparkCommitLogEntry#getCommitTime() commitTime} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commitTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSparkCommitLogEntry withCommitTime(@Nullable Timestamp value) {
    if (this.commitTime == value) return this;
    return new ImmutableSparkCommitLogEntry(
        this.author,
        this.committer,
        this.hash,
        this.message,
        this.signedOffBy,
        this.authorTime,
        value,
        this.properties);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SparkCommitLogEntry#getProperties() properties} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the properties map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSparkCommitLogEntry withProperties(Map<String, ? extends String> entries) {
    if (this.properties == entries) return this;
    ImmutableMap<String, String> newValue = ImmutableMap.copyOf(entries);
    return new ImmutableSparkCommitLogEntry(
        this.author,
        this.committer,
        this.hash,
        this.message,
        this.signedOffBy,
        this.authorTime,
        this.commitTime,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSparkCommitLogEntry} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSparkCommitLogEntry
        && equalTo(0, (ImmutableSparkCommitLogEntry) another);
  }

  private boolean equalTo(int synthetic, ImmutableSparkCommitLogEntry another) {
    return author.equals(another.author)
        && committer.equals(another.committer)
        && Objects.equals(hash, another.hash)
        && Objects.equals(message, another.message)
        && signedOffBy.equals(another.signedOffBy)
        && Objects.equals(authorTime, another.authorTime)
        && Objects.equals(commitTime, another.commitTime)
        && properties.equals(another.properties);
  }

  /**
   * Computes a hash code from attributes: {@code author}, {@code committer}, {@code hash}, {@code message}, {@code signedOffBy}, {@code authorTime}, {@code commitTime}, {@code properties}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + author.hashCode();
    h += (h << 5) + committer.hashCode();
    h += (h << 5) + Objects.hashCode(hash);
    h += (h << 5) + Objects.hashCode(message);
    h += (h << 5) + signedOffBy.hashCode();
    h += (h << 5) + Objects.hashCode(authorTime);
    h += (h << 5) + Objects.hashCode(commitTime);
    h += (h << 5) + properties.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SparkCommitLogEntry} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("SparkCommitLogEntry")
        .omitNullValues()
        .add("author", author)
        .add("committer", committer)
        .add("hash", hash)
        .add("message", message)
        .add("signedOffBy", signedOffBy)
        .add("authorTime", authorTime)
        .add("commitTime", commitTime)
        .add("properties", properties)
        .toString();
  }

  /**
   * Construct a new immutable {@code SparkCommitLogEntry} instance.
   * @param instance The instance to copy
   * @return A copied immutable SparkCommitLogEntry instance
   */
  public static ImmutableSparkCommitLogEntry copyOf(SparkCommitLogEntry instance) {
    if (instance instanceof ImmutableSparkCommitLogEntry) {
      return (ImmutableSparkCommitLogEntry) instance;
    }
    return ImmutableSparkCommitLogEntry.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSparkCommitLogEntry ImmutableSparkCommitLogEntry}.
   * @return A new ImmutableSparkCommitLogEntry builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSparkCommitLogEntry ImmutableSparkCommitLogEntry}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SparkCommitLogEntry", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    @Nullable private String author;
    @Nullable private String committer;
    @Nullable private String hash;
    @Nullable private String message;
    @Nullable private String signedOffBy;
    @Nullable private Timestamp authorTime;
    @Nullable private Timestamp commitTime;
    private ImmutableMap.Builder<String, String> properties = ImmutableMap.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SparkCommitLogEntry} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(SparkCommitLogEntry instance) {
      Objects.requireNonNull(instance, "instance");
      author(instance.getAuthor());
      committer(instance.getCommitter());
      @Nullable String hashValue = instance.getHash();
      if (hashValue != null) {
        hash(hashValue);
      }
      @Nullable String messageValue = instance.getMessage();
      if (messageValue != null) {
        message(messageValue);
      }
      signedOffBy(instance.getSignedOffBy());
      @Nullable Timestamp authorTimeValue = instance.getAuthorTime();
      if (authorTimeValue != null) {
        authorTime(authorTimeValue);
      }
      @Nullable Timestamp commitTimeValue = instance.getCommitTime();
      if (commitTimeValue != null) {
        commitTime(commitTimeValue);
      }
      putAllProperties(instance.getProperties());
      return this;
    }

    /**
     * Initializes the value for the {@link SparkCommitLogEntry#getAuthor() author} attribute.
     * @param author The value for author 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder author(String author) {
      this.author = Objects.requireNonNull(author, "author");
      return this;
    }

    /**
     * Initializes the value for the {@link SparkCommitLogEntry#getCommitter() committer} attribute.
     * @param committer The value for committer 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder committer(String committer) {
      this.committer = Objects.requireNonNull(committer, "committer");
      return this;
    }

    /**
     * Initializes the value for the {@link SparkCommitLogEntry#getHash() hash} attribute (can be {@code null}).
     * @param hash The value for hash (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder hash(@Nullable String hash) {
      this.hash = hash;
      return this;
    }

    /**
     * Initializes the value for the {@link SparkCommitLogEntry#getMessage() message} attribute (can be {@code null}).
     * @param message The value for message (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }

    /**
     * Initializes the value for the {@link SparkCommitLogEntry#getSignedOffBy() signedOffBy} attribute.
     * @param signedOffBy The value for signedOffBy 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder signedOffBy(String signedOffBy) {
      this.signedOffBy = Objects.requireNonNull(signedOffBy, "signedOffBy");
      return this;
    }

    /**
     * Initializes the value for the {@link SparkCommitLogEntry#getAuthorTime() authorTime} attribute (can be {@code null}).
     * @param authorTime The value for authorTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder authorTime(@Nullable Timestamp authorTime) {
      this.authorTime = authorTime;
      return this;
    }

    /**
     * Initializes the value for the {@link SparkCommitLogEntry#getCommitTime() commitTime} attribute (can be {@code null}).
     * @param commitTime The value for commitTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder commitTime(@Nullable Timestamp commitTime) {
      this.commitTime = commitTime;
      return this;
    }

    /**
     * Put one entry to the {@link SparkCommitLogEntry#getProperties() properties} map.
     * @param key The key in the properties map
     * @param value The associated value in the properties map 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder putProperties(String key, String value) {
      this.properties.put(key, value);
      return this;
    }

    /**
     * Put one entry to the {@link SparkCommitLogEntry#getProperties() properties} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder putProperties(Map.Entry<String, ? extends String> entry) {
      this.properties.put(entry);
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link SparkCommitLogEntry#getProperties() properties} map. Nulls are not permitted
     * @param entries The entries that will be added to the properties map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder properties(Map<String, ? extends String> entries) {
      this.properties = ImmutableMap.builder();
      return putAllProperties(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link SparkCommitLogEntry#getProperties() properties} map. Nulls are not permitted
     * @param entries The entries that will be added to the properties map
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder putAllProperties(Map<String, ? extends String> entries) {
      this.properties.putAll(entries);
      return this;
    }

    /**
     * Builds a new {@link ImmutableSparkCommitLogEntry ImmutableSparkCommitLogEntry}.
     * @return An immutable instance of SparkCommitLogEntry
     * @throws IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableSparkCommitLogEntry build() {
      return new ImmutableSparkCommitLogEntry(this);
    }
  }
}
