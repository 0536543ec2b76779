/*
 * Scratch-card game model stored with Gson that holds card data, game state and a win-request
 * flag. Revealing a field flags it, adds it to the state and recomputes the status: 1 when enough
 * revealed fields show an unclaimed prize's symbol, 2 once revealed fields reach the card's
 * scratch limit, and otherwise 0. The two-argument constructor rebuilds the revealed set from the
 * card and shuffles the unrevealed fields while revealed ones keep their places. observeState
 * exposes the state's subject with consecutive duplicates dropped.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public class ScratchCardGame {
    @SerializedName("card")
    private ScratchCardData card;
    @SerializedName("state")
    private ScratchCardLogic state;
    /**
     * Stored under the key isWinRequestSent, this is false until one of the two setters changes
     * it.
     */
    @SerializedName("isWinRequestSent")
    private boolean winRequestSent = false;

    /**
     * This leaves card and state null; Gson fills fields by reflection when it reads a stored
     * game.
     */
    public ScratchCardGame() {
    }

    /**
     * State must be non-null and the card must have fields, because shuffleCards runs at once and
     * reorders the unrevealed fields.
     */
    public ScratchCardGame(ScratchCardData card, ScratchCardLogic state) {
        this.card = card;
        this.state = state;
        shuffleCards();
    }

    /**
     * Status is recomputed right after, so a reveal that completes a prize or reaches the limit
     * changes the status immediately.
     */
    public void reveal(ScratchField scratchField) {
        scratchField.setRevealed(true);
        state.addRevealed(scratchField);
        refreshGameState();
    }

    public ScratchCardData getCard() {
        return this.card;
    }

    public ScratchCardLogic getState() {
        return this.state;
    }

    public Observable<ScratchCardLogic> observeState() {
        // This throws NullPointerException when the state has no subject.
        Objects.requireNonNull(this.state.subject);
        // distinctUntilChanged drops an emission equal to the previous one, so subscribers see a
        // repeated identical state once.
        return this.state.subject.distinctUntilChanged();
    }

    public boolean hasRevealedCards() {
        return this.state.revealed.size() > 0;
    }

    public boolean isWinRequestSent() {
        return this.winRequestSent;
    }

    /** Set once the card's result has reached the server. */
    public void setScratched(boolean winRequestSent) {
        this.winRequestSent = winRequestSent;
    }

    public void shuffleCards() {
        // The revealed set is rebuilt from the fields' own flags and replaces what the state held,
        // so state and card agree before the status is refreshed.
        HashSet<ScratchField> revealed = new HashSet<>();
        Iterator iterator = this.card.getFields().iterator();

        while (iterator.hasNext()) {
            ScratchField item = (ScratchField) iterator.next();
            if (item.isRevealed()) {
                revealed.add(item);
            }
        }

        this.state.revealed = revealed;
        this.refreshGameState();
        this.card.getFields().toString();
        // Revealed fields are remembered with their index, and unrevealed ones are collected for
        // shuffling.
        ArrayList arrayList = new ArrayList<>();
        ArrayList<ScratchField> arrayList2 = new ArrayList<>();

        ScratchField cardItem;
        for (int i = 0; i < this.card.getFields().size(); ++i) {
            cardItem = (ScratchField) this.card.getFields().get(i);
            if (cardItem.isRevealed()) {
                arrayList.add(new IndexedCard(i, cardItem));
            } else {
                arrayList2.add(cardItem);
            }
        }

        // revealed fields keep their positions, the rest are shuffled around them
        Collections.shuffle(arrayList2);
        // Reinsertion runs in ascending index order, and each insert shifts later items, so every
        // revealed field lands back at its index. For example, with fields [A, r1, B, r3], where
        // r1 and r3 are revealed, a shuffle to [B, A] plus r1 at 1 gives [B, r1, A], and r3 at 3
        // gives [B, r1, A, r3].
        iterator = arrayList.iterator();

        while (iterator.hasNext()) {
            IndexedCard indexedCard = (IndexedCard) iterator.next();
            arrayList2.add(indexedCard.index, indexedCard.cardItem);
        }

        this.card.setFields(arrayList2);
        arrayList2.toString();
    }

    /**
     * Only unclaimed prizes are checked, and a prize is won when at least getRequiredCount
     * revealed fields share its symbol; for example, a required count of 3 is met by three
     * matching revealed fields. Each match overwrites wonPrize, so with several matches the last
     * prize in list order is kept.
     */
    public void refreshGameState() {
        Iterator iterator = this.card.getPrizes().iterator();

        boolean matched;
        boolean won = false;
        while (iterator.hasNext()) {
            ScratchPrize prize = (ScratchPrize) iterator.next();
            if (!prize.isClaimed()) {
                int qty = 0;
                Iterator revealedIterator = this.state.getRevealed().iterator();

                while (revealedIterator.hasNext()) {
                    ScratchField item = (ScratchField) revealedIterator.next();
                    if (item.getSymbol().equals(prize.getSymbol())) {
                        ++qty;
                    }
                }

                if (qty >= prize.getRequiredCount()) {
                    matched = true;
                } else {
                    matched = false;
                }

                if (matched) {
                    String message = "refreshGameState: Won prize: " + prize;
                    ScratchCardLogic scratchCardLogicVar = this.state;
                    scratchCardLogicVar.wonPrize = prize;
                    scratchCardLogicVar.setStatus(1);
                    won = true;
                }
            }
        }

        // Both checks below give status 2 once the revealed count reaches the scratch limit, and
        // otherwise 1 when a prize was won, else 0. For example, a limit of 3 with 3 revealed
        // gives 2.
        if (this.card.getScratchLimit() - this.state.revealed.size() < 0) {
            matched = true;
        } else {
            matched = false;
        }

        if (matched) {
            this.state.setStatus(2);
        } else {
            if (this.card.getScratchLimit() - this.state.revealed.size() < 1) {
                matched = true;
            } else {
                matched = false;
            }

            if (matched) {
                this.state.setStatus(2);
            } else if (!won) {
                // Status falls to 0 only when nothing matched in this pass, and wonPrize is left
                // as it was.
                this.state.setStatus(0);
            }
        }
    }

    public void setWinRequestSent(boolean winRequestSent) {
        this.winRequestSent = winRequestSent;
    }

    @Override
    public String toString() {
        return "ScratchCardGame{mCard=" + this.card + ", mState=" + this.state + ", mIsWinRequestSent=" + this.winRequestSent + '}';
    }

    /**
     * Pairs a revealed field with its original index so shuffleCards can put it back there.
     */
    public class IndexedCard {
        public final int index;
        public final ScratchField cardItem;

        private IndexedCard(int index, ScratchField cardItem) {
            this.index = index;
            this.cardItem = cardItem;
        }
    }
}
