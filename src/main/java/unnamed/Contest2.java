/*
 * Immutable contest record implementing ContestData. The constructor validates and stores eleven
 * fields, and the getters return the stored values. equals, hashCode and toString each cover all
 * eleven fields in declaration order. Equality is structural, so two separately built contests
 * with equal field values behave as the same key in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public class Contest2 implements ContestData {
    /**
     * The constructor requires this to be non-null, as it does name, questions, both dates,
     * organizer, image and kateScripts. links, additionalTitle and additionalText are never
     * checked and may be null.
     */
    public final String id;
    public final String name;
    public final List<Question> questions;
    public final Date dateAdded;
    public final Date dateEnd;
    public final Organizer organizer;
    public final List<Link> links;
    public final Image2 image;
    public final List<KateScript> kateScripts;
    public final String additionalTitle;
    public final String additionalText;

    /**
     * The lists are stored by reference and not copied, so later changes the caller makes to them
     * show through the getters and change the results of equals and hashCode.
     */
    public Contest2(String id, String name, List<Question> questions, Date dateAdded, Date dateEnd, Organizer organizer, List<? extends Link> links, Image2 image, List<? extends KateScript> kateScripts, String additionalTitle, String additionalText) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(questions, "questions");
        Intrinsics.checkNotNullParameter(dateAdded, "dateAdded");
        Intrinsics.checkNotNullParameter(dateEnd, "dateEnd");
        Intrinsics.checkNotNullParameter(organizer, "organizer");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(kateScripts, "kateScripts");
        this.id = id;
        this.name = name;
        this.questions = questions;
        this.dateAdded = dateAdded;
        this.dateEnd = dateEnd;
        this.organizer = organizer;
        // The cast only narrows the wildcard type for storage. It is unchecked and neither copies
        // nor inspects the elements.
        this.links = (List<Link>) links;
        this.image = image;
        this.kateScripts = (List<KateScript>) kateScripts;
        this.additionalTitle = additionalTitle;
        this.additionalText = additionalText;
    }

    @Override
    public final List<KateScript> getKateScripts() {
        return this.kateScripts;
    }

    @Override
    public final Date getDateEnd() {
        return this.dateEnd;
    }

    @Override
    public final List<Link> getLinks() {
        return this.links;
    }

    @Override
    public final String getAdditionalTitle() {
        return this.additionalTitle;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Contest2)) {
                return false;
            }
            Contest2 contest2 = (Contest2) obj;
            // Fields are compared in declaration order with null-safe equality, and the first
            // mismatch returns false. The lists compare through List.equals, which requires the
            // same size and equal elements in the same order.
            if (!Intrinsics.areEqual(this.id, contest2.id) || !Intrinsics.areEqual(this.name, contest2.name) || !Intrinsics.areEqual(this.questions, contest2.questions) || !Intrinsics.areEqual(this.dateAdded, contest2.dateAdded) || !Intrinsics.areEqual(this.dateEnd, contest2.dateEnd) || !Intrinsics.areEqual(this.organizer, contest2.organizer) || !Intrinsics.areEqual(this.links, contest2.links) || !Intrinsics.areEqual(this.image, contest2.image) || !Intrinsics.areEqual(this.kateScripts, contest2.kateScripts) || !Intrinsics.areEqual(this.additionalTitle, contest2.additionalTitle) || !Intrinsics.areEqual(this.additionalText, contest2.additionalText)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final List<Question> getQuestions() {
        return this.questions;
    }

    @Override
    public final Date getDateAdded() {
        return this.dateAdded;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Organizer getOrganizer() {
        return this.organizer;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-based polynomial over all eleven fields, with a null field
        // contributing 0. i starts at 0, so a null additionalText adds nothing at the final step.
        String id = this.id;
        int i = 0;
        // Each step multiplies the running value by 31 before the next field's hash is added. For
        // example, an id hash of 2 and a name hash of 5 give (2 * 31 + 5) * 31 = 2077, which is
        // carried into the questions step. Int overflow simply wraps.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        List<Question> questions = this.questions;
        int hashCode3 = (hashCode2 + (questions != null ? questions.hashCode() : 0)) * 31;
        Date dateAdded = this.dateAdded;
        int hashCode4 = (hashCode3 + (dateAdded != null ? dateAdded.hashCode() : 0)) * 31;
        Date dateEnd = this.dateEnd;
        int hashCode5 = (hashCode4 + (dateEnd != null ? dateEnd.hashCode() : 0)) * 31;
        Organizer organizer = this.organizer;
        int hashCode6 = (hashCode5 + (organizer != null ? organizer.hashCode() : 0)) * 31;
        List<Link> links = this.links;
        int hashCode7 = (hashCode6 + (links != null ? links.hashCode() : 0)) * 31;
        Image2 image = this.image;
        int hashCode8 = (hashCode7 + (image != null ? image.hashCode() : 0)) * 31;
        List<KateScript> kateScripts = this.kateScripts;
        int hashCode9 = (hashCode8 + (kateScripts != null ? kateScripts.hashCode() : 0)) * 31;
        String additionalTitle = this.additionalTitle;
        int hashCode10 = (hashCode9 + (additionalTitle != null ? additionalTitle.hashCode() : 0)) * 31;
        String additionalText = this.additionalText;
        if (additionalText != null) {
            i = additionalText.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public final Image2 getImage() {
        return this.image;
    }

    @Override
    public final String toString() {
        // The printed label is Contest rather than the class name.
        StringBuilder builder = StringHelper.newBuilder("Contest(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(", dateAdded=");
        builder.append(this.dateAdded);
        builder.append(", dateEnd=");
        builder.append(this.dateEnd);
        builder.append(", organizer=");
        builder.append(this.organizer);
        builder.append(", links=");
        builder.append(this.links);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", kateScripts=");
        builder.append(this.kateScripts);
        builder.append(", additionalTitle=");
        builder.append(this.additionalTitle);
        builder.append(", additionalText=");
        // The last field and the closing text are passed to StringHelper.appendAndBuild, and its
        // result is returned as the string.
        return StringHelper.appendAndBuild(builder, this.additionalText, ")");
    }
}
