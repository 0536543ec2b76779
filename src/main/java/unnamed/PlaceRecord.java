/*
 * Encodes and decodes a protobuf message holding a varint type, repeated child records of the same
 * type, many optional sub-messages and a repeated list of type ids. getSerializedSize, writeTo and
 * mergeFrom walk the fields in the same ascending field-number order. Most fields go through
 * ProtoOutput and ProtoInput helpers, but field 6 goes through a separate coded stream that sits
 * on the same buffer, and each path must keep that stream's position aligned with the buffer's.
 * Parsing merges into the current object: singular sub-messages are created once and merged into,
 * and repeated fields are appended. equals and hashCode cover every field and treat null and empty
 * unknown fields alike.
 */
package unnamed;

import com.google.android.gms.internal.places.zzgf;
import com.google.android.gms.internal.places.zzkn;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.logging.Logger;

public final class PlaceRecord extends ProtoMessage<PlaceRecord> {
   /**
    * Shared zero-length array used as the initial children value. It is created lazily under
    * ProtoUtil.LAZY_INIT_LOCK and is volatile so other threads see the finished array; parsing
    * replaces children with a new array rather than writing into it.
    */
   public static volatile PlaceRecord[] emptyArray;
   /**
    * Field 1; parsing accepts only 0 to 22, and 0 is the default, so it is neither sized nor
    * written.
    */
   public int type = 0;
   /**
    * Field 2; parsing appends to it, and null entries are skipped when sizing and writing.
    */
   public PlaceRecord[] children;
   public PlaceAttribute attributeA = null;
   public PlaceDetails attributeB = null;
   public PlaceGeometry attributeC = null;
   /**
    * Field 6, the only sub-message that is not sized, parsed or written through the
    * ProtoOutput/ProtoInput message helpers.
    */
   public ActivityFenceTrigger detailsField = null;
   public TriggerRequest attributeD = null;
   public PlaceContact attributeE = null;
   public PlaceHours attributeF = null;
   public PlacePhotos attributeG = null;
   public PlaceReviews attributeH = null;
   public PlaceTypes attributeI = null;
   public PlaceRating attributeJ = null;
   public PlaceLocation attributeK = null;
   public PlaceName attributeL = null;
   public PlaceAddress attributeM = null;
   public PlaceRegion attributeN = null;
   public PlaceAlias attributeO = null;
   public PlaceTags attributeP = null;
   /**
    * Same type as attributeA but stored under field 20, so the two hold separate values.
    */
   public PlaceAttribute attributeQ = null;
   public PlaceExtras attributeR = null;
   /**
    * Field 22, written as one tagged varint per element. Parsing accepts both that form (tag 176)
    * and a length-prefixed run (tag 178).
    */
   public int[] packedTypeIds = ProtoArrays.EMPTY_INTS;
   public PlaceMeta attributeS = null;

	/**
	 * Double-checked locking builds the shared empty array at most once, even when records are
	 * constructed concurrently.
	 */
	public PlaceRecord() {
		if (emptyArray == null) {
			synchronized (ProtoUtil.LAZY_INIT_LOCK) {
				if (emptyArray == null) {
					emptyArray = new PlaceRecord[0];
				}
			}
		}
		this.children = emptyArray;
		this.memoizedSize = -1;
	}

	/**
	 * Adds each present field's encoded size to the base size, using the same presence checks and
	 * order as writeTo so the two agree on which fields appear.
	 */
	@Override
	public final int getSerializedSize() {
		int serializedSize = super.getSerializedSize();
		int typeValue = this.type;
		if (typeValue != 0) {
			serializedSize += ProtoOutput.computeInt32Size(1, typeValue);
		}
		if (this.children != null && this.children.length > 0) {
			for (int index = 0; index < this.children.length; ++index) {
				PlaceRecord child = this.children[index];
				if (child != null) {
					serializedSize += ProtoOutput.computeMessageSize(2, child);
				}
			}
		}
		if (this.attributeA != null) {
			serializedSize += ProtoOutput.computeMessageSize(3, this.attributeA);
		}
		if (this.attributeB != null) {
			serializedSize += ProtoOutput.computeMessageSize(4, this.attributeB);
		}
		if (this.attributeC != null) {
			serializedSize += ProtoOutput.computeMessageSize(5, this.attributeC);
		}
		if (this.detailsField != null) {
			// Field 6 is a lite message: tag size, length prefix and body
			int tagSize = zzgf.g(6);
			int messageSize = this.detailsField.computeSerializedSize();
			serializedSize += zzgf.i(messageSize) + messageSize + tagSize;
		}
		if (this.attributeD != null) {
			serializedSize += ProtoOutput.computeMessageSize(7, this.attributeD);
		}
		if (this.attributeE != null) {
			serializedSize += ProtoOutput.computeMessageSize(8, this.attributeE);
		}
		if (this.attributeF != null) {
			serializedSize += ProtoOutput.computeMessageSize(9, this.attributeF);
		}
		if (this.attributeG != null) {
			serializedSize += ProtoOutput.computeMessageSize(10, this.attributeG);
		}
		if (this.attributeH != null) {
			serializedSize += ProtoOutput.computeMessageSize(11, this.attributeH);
		}
		if (this.attributeI != null) {
			serializedSize += ProtoOutput.computeMessageSize(12, this.attributeI);
		}
		if (this.attributeJ != null) {
			serializedSize += ProtoOutput.computeMessageSize(13, this.attributeJ);
		}
		if (this.attributeK != null) {
			serializedSize += ProtoOutput.computeMessageSize(14, this.attributeK);
		}
		if (this.attributeL != null) {
			serializedSize += ProtoOutput.computeMessageSize(15, this.attributeL);
		}
		if (this.attributeM != null) {
			serializedSize += ProtoOutput.computeMessageSize(16, this.attributeM);
		}
		if (this.attributeN != null) {
			serializedSize += ProtoOutput.computeMessageSize(17, this.attributeN);
		}
		if (this.attributeO != null) {
			serializedSize += ProtoOutput.computeMessageSize(18, this.attributeO);
		}
		if (this.attributeP != null) {
			serializedSize += ProtoOutput.computeMessageSize(19, this.attributeP);
		}
		if (this.attributeQ != null) {
			serializedSize += ProtoOutput.computeMessageSize(20, this.attributeQ);
		}
		if (this.attributeR != null) {
			serializedSize += ProtoOutput.computeMessageSize(21, this.attributeR);
		}
		// Each element carries its own tag 176, which is (22 << 3) | 0. That tag is at least 128,
		// so it takes two varint bytes, hence length * 2; for example, three ids add their own
		// varint sizes plus 6 tag bytes.
		if (this.packedTypeIds != null && this.packedTypeIds.length > 0) {
			int totalBytes = 0;
			for (int index = 0; index < this.packedTypeIds.length; ++index) {
				totalBytes += ProtoOutput.computeInt32SizeNoTag(this.packedTypeIds[index]);
			}
			serializedSize = serializedSize + totalBytes + this.packedTypeIds.length * 2;
		}
		if (this.attributeS != null) {
			serializedSize += ProtoOutput.computeMessageSize(23, this.attributeS);
		}
		return serializedSize;
	}

	/**
	 * Reads tags until 0 (end of input) or until parseUnknownField returns false, and dispatches
	 * on the full tag, (field << 3) | wire type. For example, 26 is field 3 length-delimited and
	 * 176 is field 22 as a varint. Any Throwable, including the checked IOException from the
	 * field-6 path, leaves through rethrowUnchecked, because this override declares no exceptions.
	 */
	@Override
	public final ProtoMessageBase mergeFrom(ProtoInput input) {
		try {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					case 8: {
						// Remembers where the value starts, so an out-of-range value can be
						// rewound and re-read as an unknown field.
						int offset = input.getPosition();

						try {
							int value = input.readInt32();
							// The accepted range is 0 to 22 inclusive, so 23 or -1 is rejected;
							// the exception is caught just below rather than escaping.
							if (value < 0 || value > 22) {
								throw new IllegalArgumentException(new StringBuilder(36).append(value)
										.append(" is not a valid enum Type").toString());
							}
							this.type = value;
							break;
						} catch (IllegalArgumentException e) {
							// Rewinds to the value and lets parseUnknownField keep the raw field
							// under tag 8, leaving type unchanged.
							input.rewindToPosition(offset, input.lastTag);
							this.parseUnknownField(input, tag);
						}
						break;
					}
					case 18: {
						// Number of children the loop below reads back to back; they are appended
						// after any children already held.
						int length = ProtoArrays.repeatedFieldArrayLength(input, 18);
						int oldLength = this.children == null ? 0 : this.children.length;
						int newLength = length + oldLength;
						PlaceRecord[] newArray = new PlaceRecord[newLength];
						if (oldLength != 0) {
							System.arraycopy(this.children, 0, newArray, 0, oldLength);
						}
						// Reads a tag after every child except the last, consuming the repeated
						// tag 18 between entries; for a length of 3 that is two reads. The tag
						// after the last child is left for the outer loop's readTag.
						for (; oldLength < newLength - 1; ++oldLength) {
							newArray[oldLength] = new PlaceRecord();
							input.readMessage(newArray[oldLength]);
							input.readTag();
						}
						newArray[oldLength] = new PlaceRecord();
						input.readMessage(newArray[oldLength]);
						this.children = newArray;
						break;
					}
					case 26:
						// Created on first sight and merged into on repeats, so a field that
						// appears twice combines both occurrences; the same pattern is used for
						// every singular sub-message below.
						if (this.attributeA == null) {
							this.attributeA = new PlaceAttribute();
						}
						input.readMessage(this.attributeA);
						break;
					case 34:
						if (this.attributeB == null) {
							this.attributeB = new PlaceDetails();
						}
						input.readMessage(this.attributeB);
						break;
					case 42:
						if (this.attributeC == null) {
							this.attributeC = new PlaceGeometry();
						}
						input.readMessage(this.attributeC);
						break;
					case 50: {
						// Field 6 is a lite message, parsed through the shared coded input stream
						MessageParser parser = ActivityFenceTrigger.parser();
						// Field 6 is read through a WireReader over the same buffer. The reader is
						// created once, starting at offset 0, and reused for later occurrences.
						if (input.codedInput == null) {
							input.codedInput = WireReader.newInstance(input.buffer, 0, input.bufferSize);
						}
						int bytesRead = input.codedInput.getTotalBytesRead();
						int consumed = input.bufferPos;
						// The reader may lag behind the nano position but never lead it. For
						// example, at bufferPos 40 a fresh reader skips 40 bytes, so both sit at
						// the start of field 6.
						if (bytesRead > consumed) {
							throw new IOException(String.format("CodedInputStream read ahead of CodedInputByteBufferNano: %s > %s",
									Integer.valueOf(bytesRead), Integer.valueOf(consumed)));
						}
						input.codedInput.skipRawBytes(consumed - bytesRead);
						WireReader reader = input.codedInput;
						// Gives the nested parse whatever remains of a 64-level depth budget; at
						// depth 3 the limit is 61, and a depth above 64 is rejected.
						int limit = 64 - input.recursionDepth;
						Objects.requireNonNull(reader);
						if (limit < 0) {
							throw new IllegalArgumentException(StringHelper.concatWithInt(47, "Recursion limit cannot be negative: ", limit));
						}
						reader.recursionLimit = limit;
						WireReader messageReader = input.codedInput;
						// Lazily builds the shared empty extension registry with double-checked
						// locking on ExtensionTable.class.
						ExtensionTable registry = ExtensionTable.emptyRegistry;
						if (registry == null) {
							synchronized (ExtensionTable.class) {
								registry = ExtensionTable.emptyRegistry;
								if (registry == null) {
									registry = ExtensionTableFactory.createEmpty();
									ExtensionTable.emptyRegistry = registry;
								}
							}
						}
						ActivityFenceTrigger message = (ActivityFenceTrigger) messageReader.parseMessage(parser, registry);
						// The reader started at offset 0 and was synced, so its total bytes read
						// is the absolute position. Copying it back lets the outer loop continue
						// with the tag after field 6.
						input.bufferPos = messageReader.getTotalBytesRead();
						input.checkLastTagWas(input.lastTag);
						this.detailsField = message;
						break;
					}
					case 58:
						if (this.attributeD == null) {
							this.attributeD = new TriggerRequest();
						}
						input.readMessage(this.attributeD);
						break;
					case 66:
						if (this.attributeE == null) {
							this.attributeE = new PlaceContact();
						}
						input.readMessage(this.attributeE);
						break;
					case 74:
						if (this.attributeF == null) {
							this.attributeF = new PlaceHours();
						}
						input.readMessage(this.attributeF);
						break;
					case 82:
						if (this.attributeG == null) {
							this.attributeG = new PlacePhotos();
						}
						input.readMessage(this.attributeG);
						break;
					case 90:
						if (this.attributeH == null) {
							this.attributeH = new PlaceReviews();
						}
						input.readMessage(this.attributeH);
						break;
					case 98:
						if (this.attributeI == null) {
							this.attributeI = new PlaceTypes();
						}
						input.readMessage(this.attributeI);
						break;
					case 106:
						if (this.attributeJ == null) {
							this.attributeJ = new PlaceRating();
						}
						input.readMessage(this.attributeJ);
						break;
					case 114:
						if (this.attributeK == null) {
							this.attributeK = new PlaceLocation();
						}
						input.readMessage(this.attributeK);
						break;
					case 122:
						if (this.attributeL == null) {
							this.attributeL = new PlaceName();
						}
						input.readMessage(this.attributeL);
						break;
					case 130:
						if (this.attributeM == null) {
							this.attributeM = new PlaceAddress();
						}
						input.readMessage(this.attributeM);
						break;
					case 138:
						if (this.attributeN == null) {
							this.attributeN = new PlaceRegion();
						}
						input.readMessage(this.attributeN);
						break;
					case 146:
						if (this.attributeO == null) {
							this.attributeO = new PlaceAlias();
						}
						input.readMessage(this.attributeO);
						break;
					case 154:
						if (this.attributeP == null) {
							this.attributeP = new PlaceTags();
						}
						input.readMessage(this.attributeP);
						break;
					case 162:
						if (this.attributeQ == null) {
							this.attributeQ = new PlaceAttribute();
						}
						input.readMessage(this.attributeQ);
						break;
					case 170:
						if (this.attributeR == null) {
							this.attributeR = new PlaceExtras();
						}
						input.readMessage(this.attributeR);
						break;
					case 176: {
						// Unpacked field 22: the result is the number of consecutive tag-176
						// values to read. The outer loop already consumed the first tag, so
						// readTag runs only from the second value on.
						int repeatedLength = ProtoArrays.repeatedFieldArrayLength(input, 176);
						int[] valueArray = new int[repeatedLength];
						int validCount = 0;

						for (int index = 0; index < repeatedLength; ++index) {
							if (index != 0) {
								input.readTag();
							}

							int offset = input.getPosition();

							try {
								int value = input.readInt32();
								EnumValidator.validateType(value);
								valueArray[validCount++] = value;
							} catch (IllegalArgumentException e) {
								// An out-of-range value is rewound and kept as an unknown field,
								// so validCount can end up below repeatedLength.
								input.rewindToPosition(offset, input.lastTag);
								this.parseUnknownField(input, tag);
							}
						}

						if (validCount != 0) {
							int oldLength = this.packedTypeIds == null ? 0 : this.packedTypeIds.length;
							// When nothing is stored yet and every value was valid, the read array
							// is adopted whole. Otherwise exactly validCount values are appended;
							// for example, 4 existing ids plus 2 valid of 3 read gives an array of
							// 6.
							if (oldLength == 0 && validCount == repeatedLength) {
								this.packedTypeIds = valueArray;
							} else {
								int[] combined = new int[oldLength + validCount];
								if (oldLength != 0) {
									System.arraycopy(this.packedTypeIds, 0, combined, 0, oldLength);
								}
								System.arraycopy(valueArray, 0, combined, oldLength, validCount);
								this.packedTypeIds = combined;
							}
						}
						break;
					}
					case 178: {
						// Packed field 22: the length prefix becomes a read limit, so the loops
						// below stop at the end of the run.
						int limit = input.readInt32();
						int oldLimit = input.pushLimit(limit);
						int offset = input.getPosition();

						int validCount = 0;
						// The first pass only counts valid values, so the combined array can be
						// sized exactly.
						while (input.getBytesUntilLimit() > 0) {
							try {
								EnumValidator.validateType(input.readInt32());
								++validCount;
							} catch (IllegalArgumentException e) {
							}
						}

						if (validCount != 0) {
							// The second pass rereads the run from its start, copying valid values
							// and handing invalid ones to parseUnknownField under the unpacked tag
							// 176.
							input.rewindToPosition(offset, input.lastTag);
							int oldLength = this.packedTypeIds == null ? 0 : this.packedTypeIds.length;
							int[] combined = new int[validCount + oldLength];
							if (oldLength != 0) {
								System.arraycopy(this.packedTypeIds, 0, combined, 0, oldLength);
							}

							while (input.getBytesUntilLimit() > 0) {
								int offset2 = input.getPosition();

								try {
									int value = input.readInt32();
									EnumValidator.validateType(value);
									combined[oldLength++] = value;
								} catch (IllegalArgumentException e) {
									input.rewindToPosition(offset2, input.lastTag);
									this.parseUnknownField(input, 176);
								}
							}

							this.packedTypeIds = combined;
						}

						// Restores the enclosing limit so the outer loop can read past the packed
						// run.
						input.currentLimit = oldLimit;
						input.recomputeLimit();
						break;
					}
					case 186:
						if (this.attributeS == null) {
							this.attributeS = new PlaceMeta();
						}
						input.readMessage(this.attributeS);
						break;
					default:
						// A false return ends parsing and returns the fields merged so far.
						if (!this.parseUnknownField(input, tag)) {
							return this;
						}
				}
			}
		} catch (Throwable thrown) {
			// Parse errors and checked I/O exceptions leave here unwrapped.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Writes present fields in ascending field-number order, matching getSerializedSize, and calls
	 * super.writeTo last.
	 */
	@Override
	public final void writeTo(ProtoOutput output) throws zzgf.zzd, zzkn {
		int typeValue = this.type;
		if (typeValue != 0) {
			output.writeInt32(1, typeValue);
		}
		if (this.children != null && this.children.length > 0) {
			for (int index = 0; index < this.children.length; ++index) {
				PlaceRecord child = this.children[index];
				if (child != null) {
					output.writeMessage(2, child);
				}
			}
		}
		if (this.attributeA != null) {
			output.writeMessage(3, this.attributeA);
		}
		if (this.attributeB != null) {
			output.writeMessage(4, this.attributeB);
		}
		if (this.attributeC != null) {
			output.writeMessage(5, this.attributeC);
		}
		ActivityFenceTrigger details = this.detailsField;
		if (details != null) {
			// Field 6 is written through a coded output stream kept in sync with the buffer
			if (output.codedOutput == null) {
				ByteBuffer buffer = output.buffer;
				Logger logger = zzgf.b;
				zzgf codedOutput;
				if (buffer.hasArray()) {
					codedOutput = new zzgf.b(buffer);
				} else {
					if (!buffer.isDirect() || buffer.isReadOnly()) {
						throw new IllegalArgumentException("ByteBuffer is read-only");
					}
					codedOutput = UnsafeSupport.hasUnsafeByteBufferOperations ? new zzgf.d(buffer) : new zzgf.c(buffer);
				}
				output.codedOutput = codedOutput;
				// Records the buffer position at creation; later writes compare the current
				// position against this marker.
				output.codedOutputPosition = output.buffer.position();
			} else if (output.codedOutputPosition != output.buffer.position()) {
				output.codedOutput.c(output.buffer.array(), output.codedOutputPosition,
						output.buffer.position() - output.codedOutputPosition);
				output.codedOutputPosition = output.buffer.position();
			}
			zzgf writer = output.codedOutput;
			writer.p(6, details);
			writer.b();
			// Moves the marker to the current position, so a later field-6 write only passes bytes
			// written after this point.
			output.codedOutputPosition = output.buffer.position();
		}
		if (this.attributeD != null) {
			output.writeMessage(7, this.attributeD);
		}
		if (this.attributeE != null) {
			output.writeMessage(8, this.attributeE);
		}
		if (this.attributeF != null) {
			output.writeMessage(9, this.attributeF);
		}
		if (this.attributeG != null) {
			output.writeMessage(10, this.attributeG);
		}
		if (this.attributeH != null) {
			output.writeMessage(11, this.attributeH);
		}
		if (this.attributeI != null) {
			output.writeMessage(12, this.attributeI);
		}
		if (this.attributeJ != null) {
			output.writeMessage(13, this.attributeJ);
		}
		if (this.attributeK != null) {
			output.writeMessage(14, this.attributeK);
		}
		if (this.attributeL != null) {
			output.writeMessage(15, this.attributeL);
		}
		if (this.attributeM != null) {
			output.writeMessage(16, this.attributeM);
		}
		if (this.attributeN != null) {
			output.writeMessage(17, this.attributeN);
		}
		if (this.attributeO != null) {
			output.writeMessage(18, this.attributeO);
		}
		if (this.attributeP != null) {
			output.writeMessage(19, this.attributeP);
		}
		if (this.attributeQ != null) {
			output.writeMessage(20, this.attributeQ);
		}
		if (this.attributeR != null) {
			output.writeMessage(21, this.attributeR);
		}
		// Each element gets its own field-22 tag, which getSerializedSize counts as two bytes per
		// element.
		if (this.packedTypeIds != null && this.packedTypeIds.length > 0) {
			for (int index = 0; index < this.packedTypeIds.length; ++index) {
				output.writeInt32(22, this.packedTypeIds[index]);
			}
		}
		if (this.attributeS != null) {
			output.writeMessage(23, this.attributeS);
		}
		super.writeTo(output);
	}

	/**
	 * Compares every field in declaration order: nested messages by their own equals, and arrays
	 * through ProtoUtil.equals.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof PlaceRecord)) {
			return false;
		} else {
			PlaceRecord otherPlaceRecord = (PlaceRecord)obj;
			if (this.type != otherPlaceRecord.type) {
				return false;
			} else if (!ProtoUtil.equals(this.children, otherPlaceRecord.children)) {
				return false;
			} else {
				if (this.attributeA == null) {
					if (otherPlaceRecord.attributeA != null) {
						return false;
					}
				} else if (!this.attributeA.equals(otherPlaceRecord.attributeA)) {
					return false;
				}

				if (this.attributeB == null) {
					if (otherPlaceRecord.attributeB != null) {
						return false;
					}
				} else if (!this.attributeB.equals(otherPlaceRecord.attributeB)) {
					return false;
				}

				if (this.attributeC == null) {
					if (otherPlaceRecord.attributeC != null) {
						return false;
					}
				} else if (!this.attributeC.equals(otherPlaceRecord.attributeC)) {
					return false;
				}

				if (this.detailsField == null) {
					if (otherPlaceRecord.detailsField != null) {
						return false;
					}
				} else if (!this.detailsField.equals(otherPlaceRecord.detailsField)) {
					return false;
				}

				if (this.attributeD == null) {
					if (otherPlaceRecord.attributeD != null) {
						return false;
					}
				} else if (!this.attributeD.equals(otherPlaceRecord.attributeD)) {
					return false;
				}

				if (this.attributeE == null) {
					if (otherPlaceRecord.attributeE != null) {
						return false;
					}
				} else if (!this.attributeE.equals(otherPlaceRecord.attributeE)) {
					return false;
				}

				if (this.attributeF == null) {
					if (otherPlaceRecord.attributeF != null) {
						return false;
					}
				} else if (!this.attributeF.equals(otherPlaceRecord.attributeF)) {
					return false;
				}

				if (this.attributeG == null) {
					if (otherPlaceRecord.attributeG != null) {
						return false;
					}
				} else if (!this.attributeG.equals(otherPlaceRecord.attributeG)) {
					return false;
				}

				if (this.attributeH == null) {
					if (otherPlaceRecord.attributeH != null) {
						return false;
					}
				} else if (!this.attributeH.equals(otherPlaceRecord.attributeH)) {
					return false;
				}

				if (this.attributeI == null) {
					if (otherPlaceRecord.attributeI != null) {
						return false;
					}
				} else if (!this.attributeI.equals(otherPlaceRecord.attributeI)) {
					return false;
				}

				if (this.attributeJ == null) {
					if (otherPlaceRecord.attributeJ != null) {
						return false;
					}
				} else if (!this.attributeJ.equals(otherPlaceRecord.attributeJ)) {
					return false;
				}

				if (this.attributeK == null) {
					if (otherPlaceRecord.attributeK != null) {
						return false;
					}
				} else if (!this.attributeK.equals(otherPlaceRecord.attributeK)) {
					return false;
				}

				if (this.attributeL == null) {
					if (otherPlaceRecord.attributeL != null) {
						return false;
					}
				} else if (!this.attributeL.equals(otherPlaceRecord.attributeL)) {
					return false;
				}

				if (this.attributeM == null) {
					if (otherPlaceRecord.attributeM != null) {
						return false;
					}
				} else if (!this.attributeM.equals(otherPlaceRecord.attributeM)) {
					return false;
				}

				if (this.attributeN == null) {
					if (otherPlaceRecord.attributeN != null) {
						return false;
					}
				} else if (!this.attributeN.equals(otherPlaceRecord.attributeN)) {
					return false;
				}

				if (this.attributeO == null) {
					if (otherPlaceRecord.attributeO != null) {
						return false;
					}
				} else if (!this.attributeO.equals(otherPlaceRecord.attributeO)) {
					return false;
				}

				if (this.attributeP == null) {
					if (otherPlaceRecord.attributeP != null) {
						return false;
					}
				} else if (!this.attributeP.equals(otherPlaceRecord.attributeP)) {
					return false;
				}

				if (this.attributeQ == null) {
					if (otherPlaceRecord.attributeQ != null) {
						return false;
					}
				} else if (!this.attributeQ.equals(otherPlaceRecord.attributeQ)) {
					return false;
				}

				if (this.attributeR == null) {
					if (otherPlaceRecord.attributeR != null) {
						return false;
					}
				} else if (!this.attributeR.equals(otherPlaceRecord.attributeR)) {
					return false;
				}

				if (!ProtoUtil.equals(this.packedTypeIds, otherPlaceRecord.packedTypeIds)) {
					return false;
				} else {
					if (this.attributeS == null) {
						if (otherPlaceRecord.attributeS != null) {
							return false;
						}
					} else if (!this.attributeS.equals(otherPlaceRecord.attributeS)) {
						return false;
					}

					// A null and an empty unknownFields count as equal, matching hashCode, which
					// gives both a hash of 0.
					if (this.unknownFields == null || this.unknownFields.isEmpty()) {
						return otherPlaceRecord.unknownFields == null || otherPlaceRecord.unknownFields.isEmpty();
					} else {
						return this.unknownFields.equals(otherPlaceRecord.unknownFields);
					}
				}
			}
		}
	}

	/**
	 * Folds the fields with multiplier 31 in the same order that equals compares them, using 0 for
	 * absent messages and for null or empty unknown fields, so records that are equal hash alike.
	 */
	@Override
	public final int hashCode() {
		int result = (StringHelper.hashClassName(PlaceRecord.class, 527, 31) + this.type) * 31;
		result = result + ProtoUtil.hashCode(this.children);
		result = result * 31 + (this.attributeA == null ? 0 : this.attributeA.hashCode());
		result = result * 31 + (this.attributeB == null ? 0 : this.attributeB.hashCode());
		result = result * 31 + (this.attributeC == null ? 0 : this.attributeC.hashCode());
		result = result * 31 + (this.detailsField == null ? 0 : this.detailsField.hashCode());
		result = result * 31 + (this.attributeD == null ? 0 : this.attributeD.hashCode());
		result = result * 31 + (this.attributeE == null ? 0 : this.attributeE.hashCode());
		result = result * 31 + (this.attributeF == null ? 0 : this.attributeF.hashCode());
		result = result * 31 + (this.attributeG == null ? 0 : this.attributeG.hashCode());
		result = result * 31 + (this.attributeH == null ? 0 : this.attributeH.hashCode());
		result = result * 31 + (this.attributeI == null ? 0 : this.attributeI.hashCode());
		result = result * 31 + (this.attributeJ == null ? 0 : this.attributeJ.hashCode());
		result = result * 31 + (this.attributeK == null ? 0 : this.attributeK.hashCode());
		result = result * 31 + (this.attributeL == null ? 0 : this.attributeL.hashCode());
		result = result * 31 + (this.attributeM == null ? 0 : this.attributeM.hashCode());
		result = result * 31 + (this.attributeN == null ? 0 : this.attributeN.hashCode());
		result = result * 31 + (this.attributeO == null ? 0 : this.attributeO.hashCode());
		result = result * 31 + (this.attributeP == null ? 0 : this.attributeP.hashCode());
		result = result * 31 + (this.attributeQ == null ? 0 : this.attributeQ.hashCode());
		result = result * 31 + (this.attributeR == null ? 0 : this.attributeR.hashCode());
		result = result * 31 + ProtoUtil.hashCode(this.packedTypeIds);
		result = result * 31 + (this.attributeS == null ? 0 : this.attributeS.hashCode());
		result = result * 31;
		int unknownHash = 0;
		if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
			unknownHash = this.unknownFields.hashCode();
		}

		return result + unknownHash;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at runtime and the original throwable,
		// checked or not, propagates. The declared RuntimeException return lets callers write
		// throw rethrowUnchecked(...).
		throw (T) thrown;
	}
}
