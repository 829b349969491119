/*
 * Holds one subtitle cue as a set of optional values copied from a SubtitleCueBuilder, and
 * toBuilder copies them back for edits. The constructor fills in whichever of autoLine, lineType
 * and textAlignment can be derived from the others, so builder input and stored values can differ.
 * equals compares every field except positionCopy, with imageBytes compared by content, and
 * hashCode hashes a fixed-layout array of the same fields, so equal cues hash alike as long as
 * unknownFields does. EMPTY is the shared cue built with only an empty unknownFields list set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class SubtitleCue {
    public static final SubtitleCue EMPTY;
    public final CharSequence text;
    public final CharSequence firstLine;
    public final CharSequence secondLine;
    public final CharSequence thirdLine;
    public final CharSequence title;
    /**
     * Kept by reference as the builder gave it; equals and hashCode look at its contents.
     */
    public final byte[] imageBytes;
    public final Integer imageWidth;
    public final Integer imageHeight;
    public final Integer lineIndex;
    public final Integer lineType;
    public final Boolean autoLine;
    /**
     * Always holds the same value as position; equals, hashCode and toBuilder ignore it.
     */
    public final Integer positionCopy;
    public final Integer position;
    public final Integer positionAlign;
    public final Integer size;
    public final Integer textSizeType;
    public final Integer textSize;
    public final Integer verticalType;
    public final CharSequence verticalText;
    public final CharSequence description;
    public final CharSequence speakerName;
    public final Integer windowColor;
    public final Integer windowColorSet;
    public final CharSequence rubyText;
    public final CharSequence rubyPosition;
    public final Integer textAlignment;
    public final FrozenList unknownFields;

    static {
        SubtitleCueBuilder builder = new SubtitleCueBuilder();
        FrozenListCursor cursor = FrozenList.EMPTY_CURSOR;
        // Only unknownFields is set on the builder before EMPTY is built.
        builder.unknownFields = ArrayFrozenList.EMPTY;
        EMPTY = new SubtitleCue(builder);
        ComposeNodeUpdater.intsOf(0, 1, 2, 3, 4);
        ComposeNodeUpdater.intsOf(5, 6, 8, 9, 10);
        ComposeNodeUpdater.intsOf(11, 12, 13, 14, 15);
        ComposeNodeUpdater.intsOf(16, 17, 18, 19, 20);
        ComposeNodeUpdater.intsOf(21, 22, 23, 24, 25);
        ComposeNodeUpdater.intsOf(26, 27, 28, 29, 30);
        ComposeNodeUpdater.intsOf(31, 32, 33, 34, 1000);
    }

    /**
     * Reads the trio from the builder, derives the missing members, then stores the results in
     * place of the raw builder values.
     */
    public SubtitleCue(SubtitleCueBuilder builder) {
        Boolean autoLine = builder.autoLine;
        Integer lineType = builder.lineType;
        Integer textAlignment = builder.textAlignment;
        // mapped starts at 1, which is the lineType for the listed alignments and, in the second
        // branch, the flag for lineType != -1; result starts at 0, which becomes the lineType when
        // textAlignment is null.
        int mapped = 1;
        int result = 0;
        // Whichever of autoLine, lineType and textAlignment is missing is derived from the others.
        if (autoLine != null) {
            // autoLine false always forces lineType to -1, replacing any builder value.
            if (!autoLine) {
                lineType = -1;
            } else if (lineType == null || lineType.intValue() == -1) {
                if (textAlignment != null) {
                    // Alignments 1-19 and 31-35 give 1, 21-25 give 2-6, and anything else gives 0;
                    // e.g. textAlignment 23 yields lineType 4, and 20 yields 0.
                    switch (textAlignment) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            break;
                        case 21:
                            mapped = 2;
                            break;
                        case 22:
                            mapped = 3;
                            break;
                        case 23:
                            mapped = 4;
                            break;
                        case 24:
                            mapped = 5;
                            break;
                        case 25:
                            mapped = 6;
                            break;
                        default:
                            mapped = 0;
                            break;
                    }
                    result = mapped;
                }
                lineType = result;
            }
        } else if (lineType != null) {
            if (lineType.intValue() == -1) {
                mapped = 0;
            }
            autoLine = mapped != 0;
            // textAlignment is filled only when lineType is not -1 and no alignment was given; an
            // explicit alignment is kept.
            if (mapped != 0 && textAlignment == null) {
                // Inverse of the first table: 2-6 give 21-25, 1 leaves result at 0, and anything
                // else gives 20; e.g. lineType 3 with no alignment yields textAlignment 22.
                switch (lineType) {
                    case 1:
                        break;
                    case 2:
                        result = 21;
                        break;
                    case 3:
                        result = 22;
                        break;
                    case 4:
                        result = 23;
                        break;
                    case 5:
                        result = 24;
                        break;
                    case 6:
                        result = 25;
                        break;
                    default:
                        result = 20;
                        break;
                }
                textAlignment = result;
            }
        }
        // All other fields are copied by reference from the builder.
        this.text = builder.text;
        this.firstLine = builder.firstLine;
        this.secondLine = builder.secondLine;
        this.thirdLine = builder.thirdLine;
        this.title = builder.title;
        this.imageBytes = builder.imageBytes;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.lineIndex = builder.lineIndex;
        this.lineType = lineType;
        this.autoLine = autoLine;
        this.position = this.positionCopy = builder.position;
        this.positionAlign = builder.positionAlign;
        this.size = builder.size;
        this.textSizeType = builder.textSizeType;
        this.textSize = builder.textSize;
        this.verticalType = builder.verticalType;
        this.verticalText = builder.verticalText;
        this.description = builder.description;
        this.speakerName = builder.speakerName;
        this.windowColor = builder.windowColor;
        this.windowColorSet = builder.windowColorSet;
        this.rubyText = builder.rubyText;
        this.rubyPosition = builder.rubyPosition;
        this.textAlignment = textAlignment;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Rebuilding from the copied autoLine, lineType and textAlignment derives nothing new, so new
     * SubtitleCue(toBuilder()) equals this cue.
     */
    public final SubtitleCueBuilder toBuilder() {
        SubtitleCueBuilder builder = new SubtitleCueBuilder();
        builder.text = this.text;
        builder.firstLine = this.firstLine;
        builder.secondLine = this.secondLine;
        builder.thirdLine = this.thirdLine;
        builder.title = this.title;
        builder.imageBytes = this.imageBytes;
        builder.imageWidth = this.imageWidth;
        builder.imageHeight = this.imageHeight;
        builder.lineIndex = this.lineIndex;
        builder.lineType = this.lineType;
        builder.autoLine = this.autoLine;
        builder.position = this.position;
        builder.positionAlign = this.positionAlign;
        builder.size = this.size;
        builder.textSizeType = this.textSizeType;
        builder.textSize = this.textSize;
        builder.verticalType = this.verticalType;
        builder.verticalText = this.verticalText;
        builder.description = this.description;
        builder.speakerName = this.speakerName;
        builder.windowColor = this.windowColor;
        builder.windowColorSet = this.windowColorSet;
        builder.rubyText = this.rubyText;
        builder.rubyPosition = this.rubyPosition;
        builder.textAlignment = this.textAlignment;
        builder.unknownFields = this.unknownFields;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SubtitleCue.class != obj.getClass()) {
            return false;
        }
        SubtitleCue subtitleCue = (SubtitleCue) obj;
        CharSequence charSequence = subtitleCue.text;
        int level = RuntimeInfo.level;
        // imageBytes is compared by content with Arrays.equals; positionCopy is left out because
        // it always mirrors position.
        return Objects.equals(this.text, charSequence) && Objects.equals(this.firstLine, subtitleCue.firstLine) && Objects.equals(this.secondLine, subtitleCue.secondLine) && Objects.equals(this.thirdLine, subtitleCue.thirdLine) && Objects.equals(this.title, subtitleCue.title) && Arrays.equals(this.imageBytes, subtitleCue.imageBytes) && Objects.equals(this.imageWidth, subtitleCue.imageWidth) && Objects.equals(this.imageHeight, subtitleCue.imageHeight) && Objects.equals(this.lineIndex, subtitleCue.lineIndex) && Objects.equals(this.lineType, subtitleCue.lineType) && Objects.equals(this.autoLine, subtitleCue.autoLine) && Objects.equals(this.position, subtitleCue.position) && Objects.equals(this.positionAlign, subtitleCue.positionAlign) && Objects.equals(this.size, subtitleCue.size) && Objects.equals(this.textSizeType, subtitleCue.textSizeType) && Objects.equals(this.textSize, subtitleCue.textSize) && Objects.equals(this.verticalType, subtitleCue.verticalType) && Objects.equals(this.verticalText, subtitleCue.verticalText) && Objects.equals(this.description, subtitleCue.description) && Objects.equals(this.speakerName, subtitleCue.speakerName) && Objects.equals(this.windowColor, subtitleCue.windowColor) && Objects.equals(this.windowColorSet, subtitleCue.windowColorSet) && Objects.equals(this.rubyText, subtitleCue.rubyText) && Objects.equals(this.rubyPosition, subtitleCue.rubyPosition) && Objects.equals(this.textAlignment, subtitleCue.textAlignment) && Objects.equals(this.unknownFields, subtitleCue.unknownFields);
    }

    @Override
    public final int hashCode() {
        // The array has a fixed layout with null and TRUE placeholders. These add the same amount
        // for every cue, but moving or removing one changes every hash. Image bytes are hashed by
        // content to match equals.
        return Arrays.hashCode(new Object[]{this.text, this.firstLine, this.secondLine, this.thirdLine, null, null, this.title, null, null, null, Integer.valueOf(Arrays.hashCode(this.imageBytes)), this.imageWidth, null, this.imageHeight, this.lineIndex, this.lineType, this.autoLine, null, this.position, this.positionAlign, this.size, this.textSizeType, this.textSize, this.verticalType, this.verticalText, this.description, this.speakerName, this.windowColor, this.windowColorSet, this.rubyText, null, this.rubyPosition, this.textAlignment, Boolean.TRUE, this.unknownFields});
    }
}
