import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Set;
import javax.swing.ImageIcon;
import org.junit.jupiter.api.Test;

//FortyFivesTest.java
//Plays the game as the user does: the buttons and the card canvases of a game started by AppletHost.

class FortyFivesTest {

	/**
	 * JUnit builds a new instance for each test method, so every test gets its own freshly started
	 * game.
	 */
	FortyFives g = AppletHost.start();

	void press(Button button) {
		// The command is the button's label, which is also what AWT sends when a real Button is
		// pressed.
		g.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	void click(Component card) {
		g.mouseClicked(new MouseEvent(card, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
	}

	String log() {
		return g.InfoTextArea.getText();
	}

	// Gives Player the cards numbered 1-52, numbered as DealCards does.
	void hold(int Player, int... Cards) {
		for (int x = 0; x < 5; x++) {
			// Card c has suit (c - 1) / 13 and value (c - 1) % 13 + 1. For example, 18 is suit 1,
			// value 5, and 40 is suit 3, value 1.
			g.Hand[Player][x] = Cards[x];
			g.HandSuit[Player][x] = (Cards[x] - 1) / 13;
			g.HandValue[Player][x] = (Cards[x] - 1) % 13 + 1;
			// Card[c] is 1 for a dealt card. This is why the new-game test counts 18 of them.
			g.Card[Cards[x]] = 1;
		}
	}

	// DEAL with the given dealer; with Dealer 2 the user opens the bidding.
	void deal(int Dealer) {
		// DEAL moves the deal on by one, as the scoring test checks with (Dealer + 1) % 3, so
		// Dealer - 1 leaves Dealer dealing.
		g.Dealer = Dealer - 1;
		g.DealFlag = 1;
		press(g.DealButton);
	}

	// After a deal by Dealer 2: computers with no bidding strength, the user's hand and the kitty.
	void fixedDeal() {
		hold(0, 5, 6, 7, 18, 19);
		hold(1, 20, 21, 31, 32, 33);
		hold(2, 15, 16, 17, 2, 3);
		// The kitty is cards 40 to 42 in SlotCards[0..2], each also marked as dealt.
		for (int y = 0; y < 3; y++) g.Card[g.SlotCards[y] = 40 + y] = 1;
		// Redraws the canvases, so the card and slot images match the hands just set.
		g.ShowCards();
	}

	// The player Turn leads its first card, and the computers play up to the user's turn.
	void trick(int Turn, int Trump, int[] Player1, int[] Player2, int[] You) {
		g.Bid[2] = Trump;
		hold(0, Player1);
		hold(1, Player2);
		hold(2, You);
		g.initRanks();
		g.initSelectedCards();
		g.Trump = 0;
		g.Slots = 0;
		g.Played = 0;
		g.Turn = Turn;
		g.PlayRounds();
	}

	int played(int Player) {
		// During play, SlotCards holds the hand index of each player's played card, not a card
		// number as it does for the kitty.
		return g.Hand[Player][g.SlotCards[Player]];
	}

	@Test
	void startDealsAndOpensTheBidding() {
		Set<Integer> cards = new HashSet<>();
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 5; x++) cards.add(g.Hand[y][x]);
			cards.add(g.SlotCards[y]);
		}
		// Five cards to each of three hands plus three in the kitty gives 18 distinct cards.
		assertEquals(18, cards.size());
		assertSame(g.CardImage[g.Hand[2][0]], g.Card1.myImage);
		assertEquals(75, new ImageIcon(g.Card1.myImage).getIconWidth());
		assertEquals(1, g.BidFlag + g.SuitFlag);
		assertTrue(log().contains(g.BidFlag == 1 ? g.BidString : g.SuitString2));
	}

	@Test
	void newGameResetsScoresAndDealsAfresh() {
		g.Score[0] = 40;
		g.Score[2] = -15;
		g.Dealer = 1;
		g.Count = 3;
		press(g.NewGameButton);
		assertArrayEquals(new int[] {0, 0, 0}, g.Score);
		assertEquals(0, g.Dealer);
		assertEquals(0, g.Count);
		int dealt = 0;
		for (int y = 1; y < 53; y++) dealt += g.Card[y];
		assertEquals(18, dealt);
		assertTrue(log().startsWith("***GAME LOG ***"));
	}

	@Test
	void arrowsStepTheBidAndBidTakesIt() {
		deal(2);
		// The bid starts at 15, and one right step makes it 20 in userNamesTrump. So left holds it
		// at 15, and four rights stop at 30.
		press(g.LeftButton);
		assertEquals("15", g.BidTextField.getText());
		for (int y = 0; y < 4; y++) press(g.RightButton);
		assertEquals("30", g.BidTextField.getText());
		press(g.LeftButton);
		press(g.LeftButton);
		press(g.BidButton);
		assertEquals(20, g.Bid[0]);
		assertEquals(2, g.Bid[1]);
		assertEquals(1, g.SuitFlag);
		assertEquals("SPADES", g.BidTextField.getText());
	}

	@Test
	void passLetsTheComputersBid() {
		deal(2);
		// A five and a jack of clubs score 70, which bids 20 in clubs.
		hold(0, 36, 30, 5, 6, 7);
		hold(1, 20, 21, 44, 45, 46);
		press(g.PassButton);
		// Index 0 is logged as Player 1, and the user as YOU.
		assertTrue(log().contains("YOU pass.  Player 1 bids 20.  Player 2 passes."));
		assertTrue(log().contains("CONTRACT: Player 1 at 20 in CLUBS"));
		assertEquals(1, g.TradeFlag);
	}

	@Test
	void userNamesTrump() {
		deal(2);
		fixedDeal();
		press(g.RightButton);
		press(g.BidButton);
		press(g.RightButton);
		press(g.RightButton);
		press(g.LeftButton);
		assertEquals("HEARTS", g.BidTextField.getText());
		press(g.BidButton);
		assertEquals(1, g.Bid[2]);
		assertTrue(log().contains("CONTRACT: YOU at 20 in HEARTS"));
		assertTrue(log().endsWith(g.TradeString2));
		assertSame(g.CardImage[40], g.Slot1.myImage);
	}

	@Test
	void nonBidderTradesMarkedCards() {
		deal(2);
		fixedDeal();
		press(g.PassButton);
		// Nobody bid, so Player 2, the last to bid, takes 15.
		assertTrue(log().contains("CONTRACT: Player 2 at 15 in SPADES"));
		click(g.Card3);
		press(g.DealButton);
		assertNotEquals(17, g.Hand[2][2]);
		assertEquals(16, g.Hand[2][1]);
		Set<Integer> cards = new HashSet<>(Set.of(17, 40, 41, 42));
		for (int y = 0; y < 3; y++)
			for (int x = 0; x < 5; x++) cards.add(g.Hand[y][x]);
		// There are 15 hand cards plus 17 and the kitty, so 19 distinct cards means the new card
		// came from the undealt deck.
		assertEquals(19, cards.size());
		assertEquals(0, g.TradeFlag);
	}

	@Test
	void bidderTradesWithTheKitty() {
		deal(2);
		fixedDeal();
		press(g.RightButton);
		press(g.BidButton);
		press(g.BidButton);
		click(g.Card1);
		click(g.Card2);
		// This DEAL leaves the hand as it is and keeps TradeFlag at 1 until a kitty card is
		// clicked.
		press(g.DealButton);
		assertEquals(1, g.TradeFlag);
		assertEquals(15, g.Hand[2][0]);
		click(g.Slot1);
		press(g.DealButton);
		// The unclicked kitty cards 41 and 42 take the places of the two marked cards, 15 and 16.
		assertArrayEquals(new int[] {41, 42, 17, 2, 3}, g.Hand[2]);
		assertSame(g.CardImage[41], g.Card1.myImage);
		assertEquals(1, g.PlayFlag);
	}

	@Test
	void trickIsPlayedAndClearedByTheRules() {
		trick(0, 0, new int[] {16, 31, 32, 33, 34}, new int[] {20, 44, 45, 46, 47},
			new int[] {35, 15, 2, 36, 37});
		assertEquals(20, played(1));
		// Card 35 is suit 2 on a suit-1 lead while the user holds 15, so the click plays nothing.
		click(g.Card1);
		assertEquals(1, g.PlayFlag);
		assertEquals(0, g.SelectedCards[2][0]);
		click(g.Card2);
		assertEquals(1, g.Tricks[2]);
		assertTrue(log().endsWith("YOU win the Trick**********" + g.ClearString));
		press(g.ClearButton);
		assertEquals(1, g.Count);
		assertEquals(1, g.PlayFlag);
		assertSame(g.CardImage[55], g.Slot3.myImage);
	}

	@Test
	void trumpsAndRenegingFollowTheRules() {
		// Clubs trump: the value-1 heart is no heart, so the user may play any card, and it trumps.
		trick(0, 2, new int[] {16, 41, 42, 43, 44}, new int[] {15, 45, 46, 47, 48},
			new int[] {14, 5, 6, 7, 8});
		// evalPlay gives 1 where the card at that hand index may be played, and 0 where it may
		// not.
		assertEquals(1, g.evalPlay(2, 1));
		click(g.Card1);
		assertEquals(1, g.Tricks[2]);
		// The five may be held back against a lower trump, the jack not against the five.
		trick(0, 0, new int[] {13, 27, 28, 29, 30}, new int[] {41, 42, 43, 44, 45},
			new int[] {10, 15, 16, 17, 18});
		assertEquals(1, g.evalPlay(2, 1));
		trick(0, 0, new int[] {10, 27, 28, 29, 30}, new int[] {41, 42, 43, 44, 45},
			new int[] {4, 15, 16, 17, 18});
		assertEquals(0, g.evalPlay(2, 1));
		// The value-1 heart may not be held back against the jack.
		trick(0, 0, new int[] {4, 27, 28, 29, 30}, new int[] {31, 32, 33, 34, 35},
			new int[] {14, 41, 42, 43, 44});
		assertEquals(0, g.evalPlay(2, 1));
	}

	@Test
	void computersPlayTheWeakestCardThatWins() {
		trick(0, 0, new int[] {13, 27, 40, 41, 42}, new int[] {10, 26, 44, 45, 46},
			new int[] {14, 15, 16, 17, 18});
		assertEquals(10, played(1));
		click(g.Card1);
		assertEquals(1, g.Tricks[1]);
		// Nothing beats the led five: Player 2 sheds its weakest trump, not the value-1 heart.
		trick(0, 0, new int[] {10, 27, 28, 29, 30}, new int[] {14, 5, 6, 44, 45},
			new int[] {15, 16, 17, 18, 19});
		assertEquals(5, played(1));
		// Player 1 cannot follow the user's five, so Player 2 keeps its jack back.
		trick(2, 0, new int[] {31, 32, 33, 34, 35}, new int[] {4, 5, 44, 45, 46},
			new int[] {10, 15, 16, 17, 18});
		click(g.Card1);
		assertEquals(5, played(1));
		// Player 1 sheds a club on the user's heart, and Player 2 wins with its ten of hearts.
		trick(2, 0, new int[] {28, 29, 30, 41, 42}, new int[] {18, 26, 43, 44, 45},
			new int[] {25, 15, 16, 17, 19});
		click(g.Card1);
		assertEquals(18, played(1));
	}

	// The user bid 20 in spades and Player 1 holds the five; the fifth CLEAR scores the hand.
	void scoreHand(int[] Score, int[] Tricks) {
		hold(0, 10, 27, 28, 29, 30);
		hold(1, 31, 32, 33, 34, 35);
		hold(2, 2, 15, 16, 17, 18);
		g.Bid[0] = 20;
		g.Bid[1] = 2;
		g.Bid[2] = 0;
		g.initRanks();
		// The arrays are copied in place, so g keeps its own arrays and the caller's arrays are
		// left unchanged.
		System.arraycopy(Score, 0, g.Score, 0, 3);
		System.arraycopy(Tricks, 0, g.Tricks, 0, 3);
		// Count 4 with ClearFlag set makes this CLEAR the fifth trick of the hand.
		g.Count = 4;
		g.ClearFlag = 1;
		press(g.ClearButton);
	}

	@Test
	void fifthClearScoresTheHandAndDealMovesTheDeal() {
		scoreHand(new int[] {0, 0, 0}, new int[] {1, 1, 3});
		// At 5 a trick, index 0 scores 5 plus the 5 bonus, which is 10, and index 1 scores 5. The
		// user's 15 misses the bid, so the user loses 20.
		assertArrayEquals(new int[] {10, 5, -20}, g.Score);
		assertTrue(log().contains("Player 1 receives the 1 trick bonus"));
		assertTrue(log().contains("YOU have failed to make the Contract of 20 with 15 points."));
		int Dealer = g.Dealer;
		press(g.DealButton);
		assertEquals((Dealer + 1) % 3, g.Dealer);
		assertArrayEquals(new int[] {0, 0, 0}, g.Tricks);
		assertArrayEquals(new int[] {10, 5, -20}, g.Score);
	}

	@Test
	void contractMadeCapAndWinner() {
		// All three hold 90 or more: only the bidder may pass 115.
		scoreHand(new int[] {110, 95, 100}, new int[] {2, 0, 4});
		assertArrayEquals(new int[] {115, 95, 120}, g.Score);
		assertTrue(log().contains("YOU have made the Contract of 20 with 20 points."));
		assertTrue(log().contains("YOU have won the game"));
		// A fresh game, so the second hand starts from no state left by the first.
		g = AppletHost.start();
		scoreHand(new int[] {110, 0, 0}, new int[] {2, 1, 2});
		// 110, plus 2 tricks times 5, plus the 5 bonus, makes 125.
		assertEquals(125, g.Score[0]);
		assertTrue(log().contains("Player 1 has won the game"));
		press(g.DealButton);
		assertEquals(3, g.Tricks[0]);
	}
}
