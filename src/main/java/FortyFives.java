/*
 * Runs a three-handed Forty Fives card game as an AWT applet, with the user as hand 2 against
 * computer hands 0 and 1. All state lives in shared fields, and phase flags decide which button
 * and mouse events do anything. NewGame and Deal deal five cards to each hand plus a three-card
 * kitty and run the computer bids. actionPerformed then takes the user's bid, trump suit and
 * trade, and PlayRounds drives each trick through CompPlay, the user's click and evalTrick.
 * evalPlay enforces follow-suit and trump rules for every hand, and HandRank, filled by initRanks
 * once trump is known, orders cards so that a lower rank is stronger. After five cleared tricks
 * evalHand scores the hand and either ends the game or waits for the next DEAL.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//FortyFives.java
//A Forty Five card game for one player versus two computer opponents


public class FortyFives extends Applet implements MouseListener, ActionListener {

//***FLAGS***
	int DealFlag = 1, BidFlag = 0, SuitFlag = 0, TradeFlag = 0, PlayFlag = 0, ClearFlag = 0,
		Count = 0, Played = 0, Dealer = 0, Turn = 0, Suit = 0, Trump = 0, Slots = 0, OldBid = 10;

//***CONSTANTS***
	final static int MAX_CARDS = 5, MAX_HANDS = 3;
	/**
	 * Grey background that init applies to the whole applet.
	 */
	final static Color BackColor =
		new Color (0xc0, 0xc0, 0xc0);

//***ARRAYS***
	int Tricks[] = new int[MAX_HANDS], Bid[] = new int[MAX_HANDS], Card[] = new int[53],
		SlotCards[] = new int[MAX_HANDS], SelectedSlots[] = new int[MAX_HANDS],
		Hand[][] = new int[MAX_HANDS][MAX_CARDS], HandSuit[][] = new int[MAX_HANDS][MAX_CARDS],
		HandValue[][] = new int[MAX_HANDS][MAX_CARDS], HandRank[][] = new int[MAX_HANDS][MAX_CARDS],
		SelectedCards[][] = new int[MAX_HANDS][MAX_CARDS], PlayedCards[] = new int[MAX_HANDS],
		Score[] = new int[MAX_HANDS];

//***STRINGS***
    Label KwokLabel = new Label("Sample Games 45's");
    /**
     * One name label and one score label per hand. These arrays start out holding null, so init
     * must call initLabels before adding them to InfoPanel.
     */
    Label[] ScoreLabel = new Label[MAX_HANDS];
    Label[] PlayerLabel = new Label[MAX_HANDS];

    /**
     * Prompts appended to the game log. Each starts with a newline except DealString, which is
     * appended straight after a hand's results.
     */
    String BidString = "\nPlease make a BID or PASS.",
	SuitString1 = "\nPick a suit and click the BID button.",
	SuitString2 = "\nYou have been stuck with the bid for 15. Pick a suit and click the BID button.",
	TradeString1 = "\nClick on the CARDS you wish to trade in, and click the DEAL button.",
    TradeString2 = "\nClick on the CARDS you wish to trade in (including the KITTY), and click the DEAL button.",
    PlayString = "\nClick on the CARD you wish to play.",
	ClearString = "\nClick the CLEAR button when you have finished observing the trick.",
	DealString = " Click the DEAL button.",
	SuitString[] = new String[4];

//***IMAGES***
 	Image CardImage[] = new Image[61];

//***OBJECTS***
//  Client area
	TextField BidTextField = new TextField(8);
	/**
	 * The log and BidTextField are both read-only, so the user changes the bid or suit only
	 * through the < and > buttons, and parseInt in the bid handlers reads only text the code
	 * wrote.
	 */
	TextArea InfoTextArea = new TextArea(3, 75);
	/**
	 * Card1 to Card5 show the user's hand by position 0-4. Slot1 to Slot3 show the cards played by
	 * hands 0, 1 and 2, and show the kitty while trading. Slot4 shows the standing bid and trump
	 * suit.
	 */
	Rectgl Card1 = new Rectgl(),
       Card2 = new Rectgl(), Card3 = new Rectgl(),
       Card4 = new Rectgl(), Card5 = new Rectgl(),
	   Slot1 = new Rectgl(75, 155), Slot2 = new Rectgl(75, 155), Slot3 = new Rectgl(75, 155),
	   Slot4 = new Rectgl(75, 155);

// Buttons
	Button LeftButton = new Button("<"), RightButton = new Button(">"), BidButton = new
		Button("BID"), PassButton = new Button("PASS"), DealButton = new
		Button("DEAL"), ClearButton = new Button("CLEAR"), NewGameButton =
		new Button("NEW GAME");

// Panels
	Panel NorthPanel = new Panel(), InfoPanel =
		new Panel(), HandPanel = new Panel(), PlayPanel = new
		Panel(), TextPanel = new Panel();


//***METHODS***

	public void CompBid (int Player)
	{
/*	 This method performs all of the functions of bidding and passing for the
	computer players.  Bids go up in steps of 5 from 15 to 30.
	Each suit in the hand is scored for bidding:
	a card of value 10 is worth 45 points,
	a card of value 4 is worth 25,
	cards of value 1, 2 and 3 are worth 15,
	and the value-1 heart adds 20 to every other suit and 5 to hearts.
	The best suit is bid: a score of 105 or more bids 30, 90 or more bids 25,
	60 or more bids 20 and 40 or more bids 15.*/
	int k;
	// SuitScore[0..3] hold the points for each suit, SuitScore[4] the index of the best suit and
	// SuitScore[5] its score.
	int SuitScore[] = new int[6];
	for (k = 0; k < 6; k++) SuitScore[k] = 0;

/*	This code determines the number of points for each suit in the computer player's
	hands to be used to make a bid.*/
		for (int j = 0; j < MAX_CARDS; j++){
    	    // Example: the spades value-10 card, the spades value-4 card and the value-1 heart
    	    // score spades 45 + 25 + 20 = 90, so spades is chosen and the bid is 25 when the
    	    // standing bid is below 25.
    	    if (HandValue[Player][j] == 10) SuitScore[HandSuit[Player][j]] += 45;
			if (HandValue[Player][j] == 4) SuitScore[HandSuit[Player][j]] += 25;
			if ((HandValue[Player][j] == 1) || (HandValue[Player][j] == 2) ||
				(HandValue[Player][j] == 3)) SuitScore[HandSuit[Player][j]] += 15;
			// The value-1 heart already gave hearts 15 through the rule above, so with the 5 added
			// here it is worth 20 to every suit.
			if ((HandValue[Player][j] == 1) && (HandSuit[Player][j] == 1)) {
				SuitScore[0] += 20;
				SuitScore[1] += 5;
				SuitScore[2] += 20;
				SuitScore[3] += 20;}
	}
	// The strict > keeps the lowest-numbered suit on a tie. If every suit scores 0, SuitScore[4]
	// stays 0, which is spades.
	for (k = 0; k < 4; k++) {
		if (SuitScore[k] > SuitScore[5]) {
			SuitScore[4] = k;
			SuitScore[5] = SuitScore[k];}
	}
/*		The computer player who bids last takes the minimum bid of 15 if nobody
		has bid yet, and otherwise raises the bid for its own benefit.*/
	if (((Dealer == 2) && (Player == 1)) || ((Dealer == 1) && (Player == 0))){
		// Bidding order follows Dealer: dealer 0 gives 0, 1, user; dealer 1 gives 1, user, 0;
		// dealer 2 gives user, 0, 1. The test above therefore picks the computer that bids last,
		// and with no bid yet it must take 15 in its best suit whatever its score.
		if (Bid[0] < 15) {
            // Bid[2] is the trump suit, Bid[1] the hand holding the bid and Bid[0] the amount, and
            // each bid writes all three.
            Bid[2] = SuitScore[4];
			Bid[1] = Player;
			Bid[0] = 15;
			repaintBid();}
		else {
			// A raise needs a strictly lower standing bid, so equal bids never happen. Once
			// someone has bid, the last bidder never bids on a score from 40 to 59.
			if (SuitScore[5] >= 105 && Bid[0] < 30) {
                Bid[2] = SuitScore[4];
				Bid[1] = Player;
				Bid[0] = 30;
				repaintBid();}
			if (SuitScore[5] < 105 && SuitScore[5] >= 90 && Bid[0] < 25) {
                Bid[2] = SuitScore[4];
				Bid[1] = Player;
				Bid[0] = 25;
				repaintBid();}
			if (SuitScore[5] < 90 && SuitScore[5] >= 60 && Bid[0] < 20) {
                Bid[2] = SuitScore[4];
				Bid[1] = Player;
				Bid[0] = 20;
				repaintBid();}
		}
		}
	else { 	/*	Otherwise computer players bid only on the strength of their hand,
			and the bid field is set to the next bid for the user	*/
            if (SuitScore[5] >= 105 && Bid[0] < 30) {
                Bid[2] = SuitScore[4];
				Bid[1] = Player;
				Bid[0] = 30;
				repaintBid();}
			if (SuitScore[5] < 105 && SuitScore[5] >= 90 && Bid[0] < 25) {
                Bid[2] = SuitScore[4];
				Bid[1] = Player;
				Bid[0] = 25;
                // The field is set to the user's next legal bid, 5 above this one. Example: a
                // score of 95 over a bid of 15 bids 25 and offers 30. A bid of 30 is the top, so
                // that case repaints the display instead.
                BidTextField.setText("30");}
			if (SuitScore[5] < 90 && SuitScore[5] >= 60 && Bid[0] < 20) {
                Bid[2] = SuitScore[4];
				Bid[1] = Player;
				Bid[0] = 20;
                BidTextField.setText("25");}
			if (SuitScore[5] < 60 && SuitScore[5] >= 40 && Bid[0] < 15) {
                Bid[2] = SuitScore[4];
				Bid[1] = Player;
				Bid[0] = 15;
                BidTextField.setText("20");}
			// Below 40 with no bid yet, the hand records itself at 10 in spades. repaintBids logs
			// this as a pass because 10 is below 15, and any later bid of 15 or more replaces it.
			if (SuitScore[5] < 40 && Bid[0] < 15) {
                Bid[2] = 0;
				Bid[1] = Player;
				Bid[0] = 10;
                BidTextField.setText("15");}
	}}



	/**
	 * Leaves its choice in three places: SelectedCards (marked played), SlotCards[Player] (the
	 * position 0-4) and the Slot1 or Slot2 image. PlayRounds reads SlotCards to set Suit and
	 * Trump, and evalTrick reads it to score the trick.
	 */
	public void CompPlay (int Player)
	{
/*	This method performs all functions of playing cards for the
	computer players.  When following, a computer player plays the
	weakest card that still beats the cards on the table; failing that,
	it plays its weakest trump, or its weakest card.  When it leads,
	the fallback below picks the card.*/
	int y = 0, z = 0, w = 0, HoldCard = 0, Plays = 0, FollowCount = 0, r = 0, s = 0, x = 0;
    // Held collects the positions of legal unplayed cards and FollowCards the candidates for the
    // chosen play, with Plays and FollowCount counting them. The filler value 5 is never read as a
    // position.
    int Held[] = new int[MAX_CARDS], FollowCards[] = new int[MAX_CARDS];
	for (y = 0; y < MAX_CARDS; y++)	{
		Held[y] = 5;
		FollowCards[y] = 5;}
	// When this hand leads, nothing is chosen here and HoldCard stays 0. The fallback below then
	// plays position 0 if it is unplayed, or otherwise the highest-numbered unplayed card, because
	// evalPlay accepts any card from the leader.
	if (Turn == Player) {}
	else{
		for (x = 0; x < MAX_CARDS; x++)	{
			if (evalPlay(Player, x) == 1 && SelectedCards[Player][x] == 0) {
			Held[Plays] = x;
			Plays++;
			}
		}


	// With exactly one legal card, HoldCard stays 0 and the fallback below turns it into that
	// card.
	if (Plays != 1) {
		// Play runs 0, 1, 2 in a cycle. So s is the hand that played just before this one, and r
		// is the hand before that, which led when two cards are on the table.
		if (Player == 0) {
			r = 1;
			s = 2;}
			else {
				r = 2;
				s = 0;}
		// Trump holds how many trumps PlayRounds has counted on the table. A lower HandRank is
		// stronger, and the value-1 heart always counts as trump.
		if (Trump == 0) {
			// With one card on the table, a candidate must beat only that card in the suit led.
			// With two cards, it must beat both, unless s's card is off the suit led.
			if (Slots == 1) {
				for (x = 0; x < Plays; x++) {
					if (HandRank[Player][Held[x]] < HandRank[s][SlotCards[s]] &&
					   HandSuit[Player][Held[x]] == Suit) {
						FollowCards[FollowCount] = Held[x];
						FollowCount++;}
				}
			}
			else {
				for (x = 0; x < Plays; x++) {
					if ((HandRank[Player][Held[x]] <
					   HandRank[s][SlotCards[s]] || HandSuit[s][SlotCards[s]] != Suit) &&
					   HandSuit[Player][Held[x]] == Suit) {
						if (HandRank[Player][Held[x]] <
						HandRank[r][SlotCards[r]] && HandSuit[Player][Held[x]] == Suit) {
							FollowCards[FollowCount] = Held[x];
							FollowCount++;}
				}
			}
			}
			// No card can win in the suit led, so the hand trumps with its weakest trump if it
			// holds one.
			if (FollowCount == 0) {
				z = 0;
				for (x = 0; x < Plays; x++) {	//Trump cards, including the value-1 heart
					if ((HandSuit[Player][Held[x]] == Bid[2]) ||
					   ((HandSuit[Player][Held[x]] == 1) &&
					   (HandValue[Player][Held[x]] == 1))) {
                    	FollowCards[z] = Held[x];
						z++;}
				}
				if (z == 0) {	//Throw the weakest card
					w = 0;
					for (x = 0; x < Plays; x++) {
						// Weakest means the largest HandRank. w starts at 0 and ranks start at 1,
						// so the first candidate is always taken. Example: ranks 3, 9 and 12 give
						// the rank-12 card.
						if (HandRank[Player][Held[x]] > w) {
							w = HandRank[Player][Held[x]];
							HoldCard = Held[x];}
		        }
				}
				else {	//Play the weakest trump
					w = 0;
					for (x = 0; x < z; x++) {
						if (HandRank[Player][FollowCards[x]] > w) {
							w = HandRank[Player][FollowCards[x]];
							HoldCard = FollowCards[x];}
					}
				}
			}
			else {		//Win with the weakest card that beats the cards on the table
				// Example: if candidates ranked 2 and 6 both beat the table, the rank-6 card is
				// played and the rank-2 card is kept.
				w = 0;
				for (x = 0; x < FollowCount; x++) {
					if (HandRank[Player][FollowCards[x]] > w) {
						w = HandRank[Player][FollowCards[x]];
						HoldCard = FollowCards[x];}
		        }
			}}
		else {
			// Trump is 1 or 2 here. With 2, both cards on the table are trumps and a candidate
			// must beat each.
			if (Trump == 1) {
				// With two cards on the table, the one trump may be r's, the card led.
				if (HandSuit[s][SlotCards[s]] != Bid[2] && (HandSuit[s][SlotCards[s]] != 1 ||
					HandValue[s][SlotCards[s]] != 1)) s = r;
				// Candidates must be trumps ranked below, that is stronger than, the one trump
				// already played.
				for (x = 0; x < Plays; x++) {
					if (HandRank[Player][Held[x]] <
					   HandRank[s][SlotCards[s]] &&
					   ((HandSuit[Player][Held[x]] == Bid[2]) ||
					   ((HandSuit[Player][Held[x]] == 1) &&
					   (HandValue[Player][Held[x]] == 1)))) {
						FollowCards[FollowCount] = Held[x];
						FollowCount++;}
				}
			}
			else {
				for (x = 0; x < Plays; x++){
               		if (HandRank[Player][Held[x]] < HandRank[s][SlotCards[s]] && ((
						HandSuit[Player][Held[x]] == Bid[2]) || ((HandSuit[Player][Held[x]] == 1)
						&& (HandValue[Player][Held[x]] == 1)))) {
						if ((HandRank[Player][Held[x]] < HandRank[r][SlotCards[r]]
						&& ((HandSuit[Player][Held[x]] == Bid[2]) ||
						(HandSuit[Player][Held[x]] == 1) && (HandValue[Player][Held[x]] == 1)))) {
                       		FollowCards[FollowCount] = Held[x];
						   	FollowCount++;}}
			}
			}
			// No trump can win, so the hand throws its weakest non-trump and keeps its trumps.
			if (FollowCount == 0) {
				w = 0;
				for (x = 0; x < Plays; x++) {
					if (HandRank[Player][Held[x]] > w && ((HandSuit[Player][Held[x]] != Bid[2])
					&& !((HandSuit[Player][Held[x]] == 1) && (HandValue[Player][Held[x]] == 1)))) {
					w = HandRank[Player][Held[x]];
					HoldCard = Held[x];}
				}
					// If w is still 0, every legal card is a trump, so the weakest of them is
					// played.
					if (w == 0) {	//Otherwise throw the weakest card
						for (x = 0; x < Plays; x++) {
							if (HandRank[Player][Held[x]] > w) {
								w = HandRank[Player][Held[x]];
								HoldCard = Held[x];}
						}
					}
				}
			else {
				w = 0;
				for (x = 0; x < FollowCount; x++) {
					if (HandRank[Player][FollowCards[x]] > w) {
						w = HandRank[Player][FollowCards[x]];
						HoldCard = FollowCards[x];}
		        }
			}}
	}



}
	// Catches a choice that is out of range, illegal or already played by taking the last legal
	// unplayed position. This is also the path that chooses a lead card.
	if ((HoldCard < 0) || (HoldCard > 4) || (evalPlay(Player,
		HoldCard) == 0) || (SelectedCards[Player][HoldCard] == 1))
		for (y = 0; y < MAX_CARDS; y++) {
			if (SelectedCards[Player][y] == 0){
			if (evalPlay(Player, y) == 1) HoldCard = y;
           }
		} //Secondary error trapping
	// From here on SelectedCards means "played" for the rest of the hand, and both evalPlay and
	// the fallback above rely on it.
	SelectedCards[Player][HoldCard] = 1;
	PlayedCards[Player] = HoldCard;
	// Only hands 0 and 1 come through here. The user's card is placed into Slot3 and SlotCards[2]
	// by mouseClicked.
	if (Player == 0) {
		Slot1.setImage(CardImage[Hand[Player][HoldCard]]);
		SlotCards[0] = HoldCard;
	}
	else {
		Slot2.setImage(CardImage[Hand[Player][HoldCard]]);
		SlotCards[1] = HoldCard;
	}

	} //End of method

	/**
	 * Marks every card not of the trump suit for RedealCards to replace. The value-1 heart is
	 * marked too unless hearts is trump.
	 */
	public void CompTrade (int Player)
	{
	/*	This method determines which cards the computer
		discards.	*/
		for (int y = 0; y < MAX_CARDS; y++)
			if (HandSuit[Player][y] != Bid[2]) SelectedCards[Player][y] = 1;
	}


	/**
	 * Starts a new hand. It rotates Dealer through 0, 1, 2 and resets every phase flag and
	 * per-hand value. It then draws the kitty and three hands, runs the computer bids that come
	 * before the user, and sets BidFlag or SuitFlag for the user's turn.
	 */
	public void Deal()
	{
//I. set flags and strings.
		Dealer++;
		// NewGame sets Dealer to 2 first, so the first hand of a game has Dealer 0.
		if (Dealer > 2) Dealer = 0;
		Trump = 0;
		Slots = 0;
		Count = 0;
		Played = 0;
		Turn = 0;
		DealFlag = 0;
		BidFlag = 0;
		SuitFlag = 0;
		TradeFlag = 0;
		PlayFlag = 0;
		ClearFlag = 0;
        Suit = 0;
		OldBid = 10;
		// 10 is below the minimum bid of 15, and the bidding code treats any Bid[0] under 15 as no
		// bid yet.
		Bid[0] = 10;
		Bid[1] = 0;
		Bid[2] = 0;
		InfoTextArea.setText("***GAME LOG ***");
        BidTextField.setText("15");
		initTricks();
		repaintScore();
		// initCards must run before any draw so that the deck marks start empty. The kitty is
		// drawn by initSlotCards before the hands, and no card is dealt twice. SelectedCards is
		// cleared so that trading starts with no marks.
		initCards();
		initSelectedCards();
		initSlotCards();
		initSelectedSlots();
		Slot4.setImage(CardImage[56], "");

//II. Deal the cards.
		for (int y = 0; y < MAX_HANDS; y++) DealCards (y);
		ShowCards();

//III. Bid according to Dealer
	if (Dealer == 0) {
            // With Dealer 0 both computers bid before the user. OldBid is saved before each later
            // bid so that repaintBids can tell a bid from a pass.
            CompBid(0);
			InfoTextArea.append("\n"); //Insert line space
			repaintBids(0);
			OldBid = Bid[0];
			CompBid(1);
			repaintBids(1); // Paints bidding history to info screen
			OldBid = Bid[0];
        	// If neither computer reached 15, the user is forced to 15 and goes straight to
        	// choosing trump, with spades (Suit 0) shown first.
        	if (Bid[0] < 15) {
				Bid[0] = 15; //Player must take 15
				Bid[1] = 2;
				InfoTextArea.append(SuitString2);
				InfoTextArea.append("\n"); //Insert line space
	            SuitFlag = 1;
    	        BidTextField.setText(SuitString[0]);
				Suit = 0;
				Slot4.setImage(CardImage[57 + Suit]);
			}
			else {
				InfoTextArea.append(BidString);
				InfoTextArea.append("\n");
				BidFlag = 1;
			}
	}

	else if (Dealer == 1) {
		// With Dealer 1 only hand 1 bids before the user; hand 0 bids after the user, in
		// actionPerformed.
		CompBid(1);
		InfoTextArea.append("\n");
		repaintBids(1);
		OldBid = Bid[0];
		InfoTextArea.append(BidString);
		InfoTextArea.append("\n");
		BidFlag = 1;
	}

			else if (Dealer == 2) {
				// With Dealer 2 the user bids first, and both computers bid in actionPerformed.
				InfoTextArea.append(BidString);
				InfoTextArea.append("\n");
				BidFlag = 1;}

	}


	/**
	 * Draws five distinct cards by retrying random numbers until one is unmarked in Card.
	 * Math.random() is below 1, so 1 + (int)(r * 52) falls in 1-52. Card number n has suit
	 * (n-1)/13 and value (n-1)%13 + 1; for example, 14 gives suit 1 (hearts) and value 1.
	 */
	public void DealCards(int Player)
	{
/*	This function deals each player its hands by a random
	number generator.*/
		for (int x = 0; x < MAX_CARDS; x++) {
			int y = 1 + (int)(Math.random() * 52);
			while (Card[y] == 1) y = 1 + (int)(Math.random() * 52);
			Card[y] = 1;
			Hand[Player][x] = y;
			HandSuit[Player][x] = (y-1)/13;
			HandValue[Player][x] = ((y-1) % 13) + 1;
		}
	}


	/**
	 * Scores are reset only here, while Deal keeps them from hand to hand.
	 */
	public void NewGame()
	{
		initScore();
		Dealer = 2;
		Deal();
	}


	/**
	 * Called once when a trick starts and again after the user plays. Each call handles one
	 * combination of leader and whether the user has played yet.
	 */
	public void PlayRounds()
	{
/*I. Master method that handles play of trick sequentially from the first
	to fifth trick.  The rotation of play between Player 0, Player 1, and
	the user is controlled by the variables Played and Turn.  Turn is reset
	by evalTrick.  Played is set to 1 when the user plays a card and reset
	to 0 when the trick is cleared.	*/
/*II. Each combination of Turn and Played is handled in turn.	*/
	if (Turn == 0 && Played == 0) {
		// Hand 0 leads, so its card sets Suit. A lead of the value-1 heart counts as leading
		// trump.
		CompPlay (0);
		if (HandSuit[0][SlotCards[0]]== 1 && HandValue[0][SlotCards[0]]== 1) Suit = Bid[2];
		else Suit = HandSuit[0][SlotCards[0]];
		if (Suit == Bid[2] || (Suit == 1 && HandValue[0][SlotCards[0]]== 1)) Trump = 1;
		Slots = 1;
		// Trump is not raised for hand 1's card, because no computer plays after it in this trick
		// and evalTrick counts trumps from the cards themselves.
		CompPlay (1);
		InfoTextArea.append(PlayString);
		PlayFlag = 1;

	}

	else if (Turn == 0 && Played == 1) {
		// The user played last of the three, so the trick is complete.
		evalTrick();
		InfoTextArea.append(ClearString);
		ClearFlag = 1;
	}



	else if (Turn == 1 && Played == 0) {
		// Hand 1 leads and the user plays second. Hand 0 plays third, after the user's click.
		CompPlay (1);
		if (HandSuit[1][SlotCards[1]] == 1 && HandValue[1][SlotCards[1]]== 1) Suit = Bid[2];
		else Suit = HandSuit[1][SlotCards[1]];
		if (Suit == Bid[2] || (Suit == 1 && HandValue[1][SlotCards[1]] == 1)) Trump = 1;
		InfoTextArea.append(PlayString);
		PlayFlag = 1;

	}

	else if (Turn == 1 && Played == 1) {
		// The user's card raises Trump before hand 0 follows as third player with two cards on the
		// table.
		if (HandSuit[2][SlotCards[2]] == Bid[2] || (HandSuit[2][SlotCards[2]] == 1 && HandValue[2][SlotCards[2]] == 1)) Trump++;
		Slots = 2;
		CompPlay (0);
		evalTrick();
		InfoTextArea.append(ClearString);
		ClearFlag = 1;
	}




	else if (Turn == 2 && Played == 0) {
		// The user leads, and nothing more happens until a card is clicked.
		InfoTextArea.append(PlayString);
		PlayFlag = 1;

	}

	else if (Turn == 2 && Played == 1) {
		// The user's lead sets Suit and Trump. Hands 0 and 1 then follow in turn, and a trump from
		// hand 0 raises Trump before hand 1 chooses.
		if (HandSuit[2][SlotCards[2]]== 1 && HandValue[2][SlotCards[2]]== 1) Suit =
			Bid[2];
		else Suit = HandSuit[2][SlotCards[2]];
		if (Suit == Bid[2] || (Suit == 1 && HandValue[2][SlotCards[2]]== 1)) Trump = 1;
		Slots = 1;
		CompPlay (0);
		// && binds tighter than ||, so this test means the trump suit or the value-1 heart.
		if ((HandSuit[0][SlotCards[0]] == Bid[2]) || (HandSuit[0][SlotCards[0]] == 1) &&
			HandValue[0][SlotCards[0]] == 1) Trump++;
		Slots = 2;
		CompPlay (1);
		evalTrick();
		InfoTextArea.append(ClearString);
		ClearFlag = 1;
	}
	}//End of entire method





	/**
	 * Replaces each marked card of one hand with an undealt card, ends the trade phase, and clears
	 * the marks of all three hands. Marks set for another hand before this call are therefore
	 * dropped. Deal marks 18 cards and each call adds at most 5, so with at most six calls a hand
	 * never marks more than 48 of 52 and the retry loop always finds a free card.
	 */
	public void RedealCards(int Player)
	{
	TradeFlag = 0;
	for (int x = 0; x < MAX_CARDS; x++) {
		if (SelectedCards[Player][x] == 1) {
		int y = 1 + (int)(Math.random() * 52);
		while (Card[y] == 1) y = 1 + (int)(Math.random() * 52);
		Card[y] = 1;
		Hand[Player][x] = y;
		HandSuit[Player][x] = (y-1)/13;
		HandValue[Player][x] = ((y-1) % 13) + 1;}
	}
	initSelectedCards();
	}



	/**
	 * Only the user's hand is shown; image n is the face of card number n.
	 */
	public void ShowCards()
	{
	Card1.setImage(CardImage[Hand[2][0]]);
	Card2.setImage(CardImage[Hand[2][1]]);
	Card3.setImage(CardImage[Hand[2][2]]);
	Card4.setImage(CardImage[Hand[2][3]]);
	Card5.setImage(CardImage[Hand[2][4]]);
	}



	/**
	 * Each button's branch acts only in the phase its flag allows. Several sources are tested in
	 * sequence, but an event has only one source.
	 */
	public void actionPerformed (ActionEvent event)
	{
//I. New Game and Deal Buttons, BidFlag and SuitFlag.
		int y = 0;
		if (event.getSource() == NewGameButton) NewGame();
		if (event.getSource() == LeftButton) {
			if (BidFlag == 1) {
            	y = Integer.parseInt(BidTextField.getText());
				// The bid can be lowered only to 5 above the standing bid. Example: with Bid[0] at
				// 20 the field steps from 30 to 25 but not to 20.
				if ((y - 5) >= (Bid[0] + 5)){
				BidTextField.setText(String.valueOf (y - 5));}
			}
			else {
				// During trump choice the arrows step Suit through 0-3 (SPADES, HEARTS, CLUBS,
				// DIAMONDS), and Slot4 shows image 57 + Suit.
				if (SuitFlag == 1 && Suit > 0){
					BidTextField.setText(SuitString[Suit - 1]);
					Suit--;
					Slot4.setImage(CardImage[57 + Suit]);
}}		}
		if (event.getSource() == RightButton) {
			if (BidFlag == 1) {
                y = Integer.parseInt(BidTextField.getText());
				// 30 is the highest bid allowed.
				if ((y + 5) <= 30) {
				BidTextField.setText(String.valueOf (y + 5));}
			}
			else{
				if (SuitFlag == 1 && Suit < 3) {
					BidTextField.setText(SuitString[Suit + 1]);
					Suit++;
					Slot4.setImage(CardImage[57 + Suit]);
}}		}
		if ((event.getSource() == BidButton)){
			if (BidFlag == 1){
				// The user takes the bid at the shown amount and moves on to choosing trump.
				Bid[0] = Integer.parseInt(BidTextField.getText());
				Bid[1] = 2;
				BidFlag = 0;
				SuitFlag = 1;
        	    BidTextField.setText(SuitString[0]);
				Suit = 0;
				Slot4.setImage(CardImage[57 + Suit]);
			}
			else {
				if (SuitFlag == 1){
				SuitFlag = 0;
				// Trump is fixed and Turn is set to the user. Computers still due to bid after the
				// user do so now and may take the bid, including its suit, in which case Turn
				// follows Bid[1].
				Bid[2] = Suit;
				Turn = 2;
				// With Dealer 0 the user bid last, so the contract is already settled.
				if (Dealer == 0) {
					repaintBids(2);
					repaintContract();}
				else if (Dealer == 1) {
					repaintBids(2);
					OldBid = Bid[0];
					CompBid(0);
					repaintBids(0);
					repaintContract();
					Turn = Bid[1];}
						else if (Dealer == 2) {
							repaintBids(2);
							OldBid = Bid[0];
				    		CompBid(0);
	    					repaintBids(0);
							OldBid = Bid[0];
					    	CompBid(1);
	    					repaintBids(1);
					    	repaintContract();
	    					Turn = Bid[1];}
				repaintBid();
				// If the user still holds the bid, the kitty is turned face up for trading.
				if (Bid[1] == 2) {
					showSlotCards();
					InfoTextArea.append(TradeString2);
                    TradeFlag = 1;}
				else {
					InfoTextArea.append(TradeString1);
                    TradeFlag = 1;}

}}}		if ((event.getSource() == PassButton) && (BidFlag == 1)){
			// After a pass a computer always ends up holding the bid. With Dealer 0 the user is
			// asked only once a computer has bid 15 or more, and otherwise the last computer
			// bidder takes 15 if nobody has. That is why only TradeString1 follows.
			BidFlag = 0;
				if (Dealer == 0) {
					repaintBids(2);
					repaintContract();}
				else if (Dealer == 1){
					repaintBids(2);
					OldBid = Bid[0];
					CompBid(0);
					repaintBids(0);
					repaintContract();}
						else if (Dealer == 2) {
							repaintBids(2);
							OldBid = Bid[0];
				    		CompBid(0);
	    					repaintBids(0);
							OldBid = Bid[0];
					    	CompBid(1);
	    					repaintBids(1);
					    	repaintContract();}

			repaintBid();
			InfoTextArea.append(TradeString1);
			TradeFlag = 1;}



//II. SelectedCards, Deal Button, TradeFlag.
		if (event.getSource() == DealButton) {
			// After winGame neither DealFlag nor TradeFlag is set, so DEAL does nothing until NEW
			// GAME.
			if (DealFlag == 1) Deal();
			else {
				if (TradeFlag == 1) {
					// As bidder the user holds 5 cards plus the 3 kitty cards and must mark more
					// than 2 of those 8 in total before DEAL does anything.
					if (Bid[1] == 2) {
						int SlotCount = 0;
						int CardCount = 0;
						for (y = 0; y < MAX_HANDS; y++)
							if (SelectedSlots[y] == 1) SlotCount++;
						for (y = 0; y < MAX_CARDS; y++) {
							if (SelectedCards[2][y] == 1) CardCount++;}
						if (SlotCount + CardCount > 2) {
							// Each unmarked kitty card fills one marked hand position, and marking
							// its slot stops it from filling a second. Example: marking 1 kitty
							// card and 2 hand cards puts the 2 kept kitty cards into those
							// positions. Marking all 3 kitty cards and 2 hand cards leaves those 2
							// positions for RedealCards to fill from the deck.
							for (y = 0; y < MAX_HANDS; y++) {
								for (int z = 0; z < MAX_CARDS; z++) {
									if ((SelectedSlots[y] == 0) && (SelectedCards[2][z] == 1)) {
										Hand[2][z] = SlotCards[y];
										HandValue[2][z] = ((Hand[2][z]-1) % 13) + 1;
										HandSuit[2][z] = (Hand[2][z]-1)/13;
										SelectedCards[2][z] = 0;
										SelectedSlots[y] = 1;
	}}}
					// RedealCards(2) also clears TradeFlag, which ends the trade phase. The
					// computers then mark their non-trumps and draw.
					RedealCards(2);
					CompTrade(0);
					CompTrade(1);
					RedealCards(0);
					RedealCards(1);
					CompTrade(0);
					CompTrade(1);
					RedealCards(0);
					RedealCards(1);
					if (Bid[2] == 0) {
						CompTrade(0);
						RedealCards(0);}
					if (Bid[2] == 1){
						CompTrade(1);
						RedealCards(1);}
					// Ranks depend on the trump suit and the final hands, so initRanks must run
					// after all trading and before any play. Turn = Bid[1] makes the bidder lead
					// the first trick.
					initRanks();
					initSlots();
					ShowCards();
					Turn = Bid[1];
					PlayRounds();}}
				else {
					// With a computer as bidder the kitty stays unused, and the user's marked
					// cards are simply replaced from the deck.
					RedealCards(2);
					CompTrade(0);
					CompTrade(1);
					RedealCards(0);
					RedealCards(1);
					initRanks();
					initSlots();
					ShowCards();
					Turn = Bid[1];
					PlayRounds();
}}}}



		if (event.getSource() == ClearButton) {
			// Clearing resets the table state. Count reaches 5 after the fifth trick, which ends
			// the hand; otherwise the trick winner, stored in Turn by evalTrick, leads the next
			// trick.
			if (ClearFlag == 1) {
				ClearFlag = 0;
				Trump = 0;
				Slots = 0;
				Count++;
				initSlots();
				Played = 0;
				if (Count == 5) evalHand();
				else PlayRounds();
			}
	}}



	/**
	 * Scores the hand at 5 points per trick, including the bonus trick from evalHigh, so the
	 * maximum of 6 tricks is worth 30.
	 */
	public void evalHand()
	{
		PlayFlag = 0;
		evalHigh();
		int y = 0;
		int Overs = 0;
		int WinCount = 0;
		int TieFlag = 0;
		int Winner = 3;
        String ResultString = "";
		final int Bonus = 5;
		final int Limit = 115;
	/*
		After a hand is completed, the results of plays are calculated, and the
		game moves on to bidding again until one player has at least 120 points.
		If all three players have at least 90 points, only the bidder can
		score past 115 in this hand.
	*/
		if (Score[0] >= 90 && Score[1] >= 90 && Score[2] >= 90)
		Overs = 1;
		// Overs is judged on the scores from before this hand's points are added.
		for (y = 0; y < MAX_HANDS; y++) {
			int Points = Tricks[y] * Bonus;
			if (y == Bid[1]) {
				// Example: a bid of 20 with 3 tricks plus the bonus gives 20 points and scores
				// +20. With 3 tricks in all it gives 15 points and scores -20.
				if (Points >= Bid[0]) {
					Score[y] += Points;
					if (y == 0) ResultString = "\nPlayer 1 has made the Contract of " + Bid[0] + " with " + Points + " points.";
			else if (y == 1) ResultString = "\nPlayer 2 has made the Contract of " + Bid[0] + " with " + Points + " points.";
			else if (y == 2) ResultString = "\nYOU have made the Contract of " + Bid[0] + " with " + Points + " points.";}
				else {
					Score[y] -= Bid[0];
					if (y == 0) ResultString = "\nPlayer 1 has failed to make the Contract of " + Bid[0] + " with " + Points + " points.";
			else if (y == 1) ResultString = "\nPlayer 2 has failed to make the Contract of " + Bid[0] + " with " + Points + " points.";
			else if (y == 2) ResultString = "\nYOU have failed to make the Contract of " + Bid[0] + " with " + Points + " points.";}
				InfoTextArea.append(ResultString);
			}
			else {
				Score[y] += Points;
				// Only non-bidders are capped at 115 when Overs is set, so in such a hand only the
				// bidder can reach 120.
				if (Overs == 1 && Score[y] > Limit) Score[y] = Limit;
				if (y == 0) ResultString = "\nPlayer 1 gets " + Points + " points.";
	            else if (y == 1) ResultString = "\nPlayer 2 gets " + Points + " points.";
	            else if (y == 2) ResultString = "\nYOU get " + Points + " points.";
				InfoTextArea.append(ResultString);}
		}
		repaintScore();
		int z = 0;
		// Winner stays 3 when nobody has reached 120.
		for (y = 0; y < MAX_HANDS; y++)
			if (Score[y] >= 120) {
			WinCount++;
			Winner = y;}
		// With no one at 120 the hand ends, and the next one waits for DEAL.
		if (WinCount == 0) {
			InfoTextArea.append(DealString);
			DealFlag = 1;}
		else if (WinCount == 1) winGame(Winner);
			else {
				// If more than one player passes 120, the highest score wins. A tie for the top
				// keeps TieFlag at 1, and another hand is dealt.
				for (y = 0; y < MAX_HANDS; y++) //Sudden death
					if (Score[y] > z && Score[y] >= 120) {
						// Example: scores of 130, 125 and 130 tie at the top, so another hand is
						// dealt. Scores of 125, 130 and 125 give the game to hand 1 alone.
						z = Score[y];
						Winner = y;
						TieFlag = 0;}
				else if (Score[y] == z && z >= 120)
					TieFlag = 1;
				if (TieFlag == 0 && Winner < 3) winGame(Winner);
		else {
		InfoTextArea.append(DealString);
		DealFlag = 1;
}}}

	/**
	 * Awards one extra trick to the hand that held the strongest trump. It checks all five cards
	 * of every hand, since played cards stay in Hand. z starts at 15, above every rank, so if no
	 * hand held a trump the bidder gets the trick.
	 */
	public void evalHigh()
	{
		int x = 0;
		int y = 0;
		int z = 15;
		int HighPlayer = 0;
        HighPlayer = Bid[1]; //Sets the high card trick winner to the bidder
        for (y = 0; y < MAX_HANDS; y++){
			for (x = 0; x < MAX_CARDS; x++) {
    			if ((HandSuit[y][x] == Bid[2] || (HandSuit[y][x] == 1 && HandValue[y][x] == 1)) && HandRank[y][x] < z) {
				z = HandRank[y][x];
				HighPlayer = y;
		}}}
		Tricks[HighPlayer]++;
		if (HighPlayer == 0) InfoTextArea.append ("\nPlayer 1 receives the 1 trick bonus for having the higest card.");
			else if (HighPlayer == 1) InfoTextArea.append ("\nPlayer 2 receives the 1 trick bonus for having the highest card.");
			else if (HighPlayer == 2) InfoTextArea.append ("\nYOU receive the 1 trick bonus for having the highest card.");

}


	/**
	 * CardIndex is the card 0-4 in Player's hand to check. Returns 1 for legal and 0
	 * for illegal.
	 */
	public int evalPlay(int Player, int CardIndex)
	{
/*	Method determines if a card is legal to be played.  A card that has already
	been played is illegal, and everything is allowed when the Player leads or the
	Count is 4.  Otherwise it counts the cards held of the suit led and the top
	trumps (the value-1 heart, trump value 10 and trump value 4), and the method
	outputs a 1 or 0 (for legal or illegal) based on trump rules.
*/
		int y = 0; //Number of cards for suit led
		int w = 0; //Number of top trumps held
		int u = 0; //Holds the value-1 heart
		int z = 0; //Number of cards for trump value 10
		int x = 0; //Number of cards for trump value 4

		// A played card is refused before the leader and last-trick shortcuts apply. On the fifth
		// trick (Count 4) each hand has only one card left.
		if (SelectedCards[Player][CardIndex] == 1) {
			return 0;}
		else if (Turn == Player || Count == 4) {
			return 1;
}

		// Counts only unplayed cards. When hearts is led but is not trump, the value-1 heart is
		// not counted as a heart. When a trump other than hearts is led, it counts as one more
		// card of the suit led.
		for (int v = 0; v < MAX_CARDS; v++){
				if (SelectedCards[Player][v] == 0) {
					if (HandSuit[Player][v] == Suit) y++;
					if (HandSuit[Player][v] == 1 && HandValue[Player][v] == 1) {
						u = 1;
						w++;
						if (Suit == 1 && Suit != Bid[2]) y--;
						else if (Bid[2] == Suit && Suit != 1) y++;
					}
					if (HandSuit[Player][v] == Bid[2]) {
						if (HandValue[Player][v] == 10) {
							z++;
							w++;}
						if (HandValue[Player][v] == 4) {
							x++;
							w++;}
				}
			}
		}
				// Uses Turn as the leader and SlotCards[Turn] as the lead card, so PlayRounds must
				// have played the lead and set Suit before any follower is checked.
				if ((Suit != Bid[2]) && (HandSuit[Turn][SlotCards[Turn]] != 1
					|| HandValue[Turn][SlotCards[Turn]] != 1)) {
					/*	A plain suit was led: following suit or trumping is always legal,
					anything else only when the player holds no card of the suit led.	*/
					if (HandSuit[Player][CardIndex] == Suit || HandSuit[Player][CardIndex] == Bid[2] || (HandSuit[Player][CardIndex] == 1 && HandValue[Player][CardIndex] == 1)) {
						return 1;}
				else if (y == 0) return 1;
					else return 0;}
			else if (HandSuit[Player][CardIndex] != Suit && (HandSuit[Player][CardIndex] != 1 || HandValue[Player][CardIndex] != 1)) {
				//Trump was led
				if (y == 0) return 1;
			else if (y <= w && HandValue[Turn][SlotCards[Turn]] != 10) {
				/*	Top trumps may be held back when they are all the player has of
					the suit led, unless the trump value 10 was led.*/
				if (u == 1) {
					// A holder of the value-1 heart may not hold back its top trumps when the
					// value-4 card of the led suit was led.
					if (HandValue[Turn][SlotCards[Turn]] == 4) return 0;
				return 1;}
				else if (x == 1) return 1;
				else if (z == 1) return 1;
				else return 1;
			}
			else return 0;
			}
			else return 1;
	}



	/**
	 * Picks the trick winner from the three played positions in SlotCards. If any trump was
	 * played, the strongest trump wins; otherwise the strongest card of the suit led wins,
	 * strength being the lowest HandRank. The winner gets the trick and becomes Turn, so it leads
	 * next.
	 */
	public void evalTrick()
	{
	/*	This method determines which player who played a card won the
		trick in a given turn.	*/
		int y = 0, x = 0, w = 3, z = 0, v = 0;
		int TrickArray[] = new int[MAX_HANDS];
		int TempArray[] = new int[MAX_HANDS];
		for (y = 0; y < MAX_HANDS; y++) {
			TrickArray[y] = 0;
			TempArray[y] = 3;
		}
		for (y = 0; y < MAX_HANDS; y++) {
			// && binds before ||, so a card counts as trump when it is of the trump suit or is the
			// value-1 heart.
			if ((HandSuit[y][SlotCards[y]] == Bid[2]) ||
				((HandSuit[y][SlotCards[y]] == 1)) && (HandValue[y][SlotCards[y]] == 1)) {
				z++;
				TrickArray[y] = 1;
			}
		}
		// An off-suit non-trump can never win.
		if (z == 0) {
			for (y = 0; y < MAX_HANDS; y++) {
				if (HandSuit[y][SlotCards[y]] == Suit) {
					z++;
					TrickArray[y] = 1;
				}
			}
			if (z == 1) {
				for (y = 0; y < MAX_HANDS; y++)
					if (TrickArray[y] == 1) w = y;
				}
			else {
				v = 0;
				for (y = 0; y < MAX_HANDS; y++) {
					if (TrickArray[y] == 1) {
						TempArray[v] = y;
						v++;}
				}
				// 15 is above every rank, so the first candidate always replaces it; afterwards w
				// is reused to hold the winning hand.
				w = 15;
				for (y = 0; y < z; y++) {
					if (HandRank[TempArray[y]][SlotCards[TempArray[y]]] < w) {
						w = HandRank[TempArray[y]][SlotCards[TempArray[y]]];
						x = TempArray[y];}
				}
				w = x;
			}
		}
		else {
			if (z == 1) {
			for (y = 0; y < MAX_HANDS; y++)
				if (TrickArray[y] == 1)
					w = y;}
			else {
				v = 0;
				for (y = 0; y < MAX_HANDS; y++) {
					if (TrickArray[y] == 1) {
						TempArray[v] = y;
						v++;}
				}
				w = 15;
				for (y = 0; y < z; y++) {
				if (HandRank[TempArray[y]][SlotCards[TempArray[y]]] < w) {
					w = HandRank[TempArray[y]][SlotCards[TempArray[y]]];
					x = TempArray[y];}
	}
		w = x;
	}
}
	Tricks[w]++;
	Turn = w;
	if (w == 0) InfoTextArea.append ("\n**********Player 1 wins the Trick**********");
		else if (w == 1) InfoTextArea.append ("\n**********Player 2 wins the Trick**********");
			else if (w == 2) InfoTextArea.append ("\n**********YOU win the Trick**********");
	repaintScore();

}



	/**
	 * Builds the layout and registers this applet for every button and for clicks on the hand and
	 * the three table slots, then starts a game. Images and suit names must be loaded before
	 * NewGame, because Deal uses both.
	 */
	public void init ()
	{

//I. Initialize GUI.
	setBackground(BackColor);
	setLayout (new BorderLayout());
    PlayPanel.setLayout (new FlowLayout(FlowLayout.LEFT));
    // 7 rows by 2 columns hold the 8 controls plus the 3 name labels and 3 score labels added
    // below, 14 cells in all.
    InfoPanel.setLayout (new GridLayout(7, 2));
    BidTextField.setEditable (false);
	InfoTextArea.setEditable (false);
	NorthPanel.add (PlayPanel);
	NorthPanel.add (InfoPanel);
	add ("South", HandPanel);
	add ("North", NorthPanel);
    add ("Center", TextPanel);

//II. Add images and buttons.
	Card1.addMouseListener(this);
	Card2.addMouseListener(this);
	Card3.addMouseListener(this);
	Card4.addMouseListener(this);
	Card5.addMouseListener(this);
	// Slot4 gets no listener, so it only displays.
	Slot1.addMouseListener(this);
	Slot2.addMouseListener(this);
	Slot3.addMouseListener(this);
	DealButton.addActionListener(this);
	NewGameButton.addActionListener (this);
	ClearButton.addActionListener(this);
	LeftButton.addActionListener(this);
	RightButton.addActionListener(this);
	BidButton.addActionListener(this);
	PassButton.addActionListener(this);
	HandPanel.add(Card1);
	HandPanel.add(Card2);
	HandPanel.add(Card3);
	HandPanel.add(Card4);
	HandPanel.add(Card5);
	PlayPanel.add(Slot1);
	PlayPanel.add(Slot2);
	PlayPanel.add(Slot3);
	PlayPanel.add(ClearButton);
	PlayPanel.add(Slot4);
	InfoPanel.add(NewGameButton);
	InfoPanel.add(KwokLabel);
	InfoPanel.add(BidTextField);
	InfoPanel.add(DealButton);
	InfoPanel.add(LeftButton);
	InfoPanel.add(RightButton);
	InfoPanel.add(BidButton);
	InfoPanel.add(PassButton);
	TextPanel.add (InfoTextArea);
	// initLabels must run before this loop, which adds the label objects it creates.
	initLabels();
	for (int y = 0; y < MAX_HANDS; y++){
		InfoPanel.add(PlayerLabel[y]);
		InfoPanel.add(ScoreLabel[y]);}

//III. Begin play.
	initCardImages();
	initSuitStrings();
	NewGame();

}



	/**
	 * Image n for n from 1 to 52 is card number n. The code also uses image 0 for hidden and
	 * marked cards, 53-55 for empty table slots, 56 for a played card's place and a blank bid
	 * display, and 57-60 for the four suits.
	 */
	public void initCardImages()
	{
/*	Loads card0.gif through card60.gif from the code base.	*/
	for (int y = 0; y < 61; y++)
	CardImage[y] = getImage(getCodeBase(), "card" + y +
		".gif");
	}



	/**
	 * Index 0 is never a card, since every draw is 1 plus a value from 0 to 51.
	 */
	public void initCards()
	{
/*	Marks every card of the deck as not yet dealt.
	Cards are numbered 1-52.	*/

	for (int y = 0; y < 53; y++) Card[y] = 0;
	}



	/**
	 * Colours pair each hand's name with its score: green for hand 0, blue for hand 1 and red for
	 * the user.
	 */
	public void initLabels()
	{
    PlayerLabel[0] = new Label();
    PlayerLabel[1] = new Label();
    PlayerLabel[2] = new Label();
    ScoreLabel[0] = new Label();
    ScoreLabel[1] = new Label();
    ScoreLabel[2] = new Label();
    KwokLabel.setForeground(Color.blue);
    KwokLabel.setBackground(Color.yellow);
	PlayerLabel[0].setText("Player 1");
	PlayerLabel[1].setText("Player 2");
	PlayerLabel[2].setText("YOU");
	PlayerLabel[0].setForeground(new
    	Color(0x008000));
	PlayerLabel[1].setForeground(Color.blue);
	PlayerLabel[2].setForeground(Color.red);
    ScoreLabel[0].setForeground(new
    	Color(0x008000));
	ScoreLabel[1].setForeground(Color.blue);
	ScoreLabel[2].setForeground(Color.red);
	}


	/**
	 * Fills HandRank for every card held, using the trump suit in Bid[2], with lower values
	 * stronger. Trumps run: value 10 is 1, value 4 is 2, the value-1 heart is 3 when hearts is not
	 * trump, value 1 is 4, and the rest follow from 5 up. evalTrick compares plain ranks only
	 * within the suit led.
	 */
	public void initRanks()
	{
		for (int y = 0; y < MAX_HANDS; y++) {
			for (int x = 0; x < MAX_CARDS; x++) {
				// Suits 1 and 3 rank plain cards from 2 (strongest) up through 13, with value 1
				// weakest. As trump, after 10, 4 and 1, the values 2, 3 and then 5 to 13 take
				// ranks 5 to 14. Example: the diamonds value-8 card is rank 7, or rank 10 when
				// diamonds is trump.
				if (HandSuit[y][x] == 1 || HandSuit[y][x] == 3) {
	            	if (HandValue[y][x] == 2) {
						HandRank[y][x] = 1;
		       		if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 5;
					}
					if (HandValue[y][x] == 3) {
						HandRank[y][x] = 2;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 6;
					}
					if (HandValue[y][x] == 4) {
						HandRank[y][x] = 3;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 2;
					}
					if (HandValue[y][x] == 5) {
						HandRank[y][x] = 4;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 7;
						}
					if (HandValue[y][x] == 6) {
					HandRank[y][x] = 5;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 8;
					}
					if (HandValue[y][x] == 7) {
						HandRank[y][x] = 6;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 9;
					}
					if (HandValue[y][x] == 8) {
						HandRank[y][x] = 7;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 10;
					}
					if (HandValue[y][x] == 9) {
						HandRank[y][x] = 8;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 11;
					}
					if  (HandValue[y][x] == 10) {
						HandRank[y][x] = 9;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 1;
					}
					if (HandValue[y][x] == 11) {
						HandRank[y][x] = 10;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 12;
					}
					if (HandValue[y][x] == 12) {
						HandRank[y][x] = 11;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 13;
					}
					if (HandValue[y][x] == 13) {
						HandRank[y][x] = 12;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 14;
					}
				if (HandValue[y][x] == 1) {
					HandRank[y][x] = 13;
					// The value-1 heart gets rank 3 here, and the next line changes it to 4 when
					// hearts is trump.
					if (HandSuit[y][x] == 1 && HandValue[y][x] == 1) HandRank[y][x] = 3;
					if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 4;
					}}
				else {
	            	// Suits 0 and 2 rank plain cards 2, 3, 4, 1, then 13 down to 5, as ranks 1 to
	            	// 13. As trump, after 10, 4 and 1, they run 2, 3, then 13 down to 5, as ranks
	            	// 5 to 14.
	            	if (HandValue[y][x] == 2) {
						HandRank[y][x] = 1;
		       			if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 5;
					}
					if (HandValue[y][x] == 3) {
						HandRank[y][x] = 2;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 6;
					}
					if (HandValue[y][x] == 4) {
						HandRank[y][x] = 3;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 2;
					}
					if (HandValue[y][x] == 13) {
						HandRank[y][x] = 5;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 7;
						}
					if (HandValue[y][x] == 12) {
					HandRank[y][x] = 6;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 8;
					}
					if (HandValue[y][x] == 11) {
						HandRank[y][x] = 7;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 9;
					}
					if (HandValue[y][x] == 10) {
						HandRank[y][x] = 8;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 1;
					}
					if (HandValue[y][x] == 9) {
						HandRank[y][x] = 9;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 10;
					}
					if (HandValue[y][x] == 8) {
						HandRank[y][x] = 10;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 11;
					}
					if (HandValue[y][x] == 7) {
						HandRank[y][x] = 11;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 12;
					}
					if (HandValue[y][x] == 6) {
						HandRank[y][x] = 12;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 13;
					}
					if (HandValue[y][x] == 5) {
						HandRank[y][x] = 13;
						if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 14;
						}
					if (HandValue[y][x] == 1) {
						HandRank[y][x] = 4;
                        if (HandSuit[y][x] == Bid[2]) HandRank[y][x] = 4;
					}
				}
			}
		}
	}


	public void initScore()
	{
		for (int y = 0; y < MAX_HANDS; y++) Score[y] = 0;
	}



	/**
	 * SelectedCards marks cards to discard while trading and cards already played afterwards, so
	 * it is cleared after each redraw and at every deal.
	 */
	public void initSelectedCards()
	{
		for (int y = 0; y < MAX_HANDS; y++){
			for (int x = 0; x < MAX_CARDS; x++) SelectedCards[y][x] = 0;}
	}

	public void initSelectedSlots()
	{
		for (int y = 0; y < MAX_HANDS; y++) SelectedSlots[y] = 0;
	}

	/**
	 * During bidding and trading SlotCards holds the three kitty card numbers, and once play
	 * starts the same array holds each hand's played position 0-4. The kitty stays hidden as image
	 * 0, with a KITTY label on Slot2, until showSlotCards.
	 */
	public void initSlotCards()
	{
		for (int y = 0; y < MAX_HANDS; y++) {
			int z = 1 + (int)(Math.random() * 52);
			while (Card[z] == 1) z = 1 + (int)(Math.random() * 52);
			Card[z] = 1;
			SlotCards[y] = z;
		}
	Slot1.setImage(CardImage[0], "");
	Slot2.setImage(CardImage[0], "       KITTY");
	Slot3.setImage(CardImage[0], "");
	}



	/**
	 * Called when trading ends and after each cleared trick, to empty the table.
	 */
	public void initSlots()
	{
	Slot1.setImage(CardImage[53], 1);
	Slot2.setImage(CardImage[54], 2);
	Slot3.setImage(CardImage[55], 3);
	}

	/**
	 * The order matches the suit numbers 0-3 used by HandSuit, Bid[2] and images 57 to 60.
	 */
	public void initSuitStrings()
	{
		SuitString[0] = "SPADES";
        SuitString[1] = "HEARTS";
        SuitString[2] = "CLUBS";
		SuitString[3] = "DIAMONDS";
	}


	public void initTricks()
	{
		for (int y = 0; y < MAX_HANDS; y++) Tricks[y] = 0;
	}


	/**
	 * In trade mode a click toggles a mark on the clicked card, showing image 0 while it is
	 * marked; the kitty slots toggle only while the user holds the bid. In play mode only a click
	 * on an unplayed card that evalPlay allows is taken, and that card's image moves to Slot3.
	 */
	public void mouseClicked(MouseEvent event)
	{
//I. Trade Cards.
		if (TradeFlag == 1) {
			if (event.getComponent() == Card1) {
				if (SelectedCards[2][0] == 0) {
					Card1.setImage(CardImage[0]);
					SelectedCards[2][0] = 1;}
				else {
					if (SelectedCards[2][0] == 1) {
						Card1.setImage(CardImage[Hand[2][0]]);
						SelectedCards[2][0] = 0;}
				}
			}
			if (event.getComponent() == Card2) {
				if (SelectedCards[2][1] == 0) {
					Card2.setImage(CardImage[0]);
					SelectedCards[2][1] = 1;}
				else {
					if (SelectedCards[2][1] == 1) {
						Card2.setImage(CardImage[Hand[2][1]]);
						SelectedCards[2][1] = 0;}
				}
			}
			if (event.getComponent() == Card3) {
				if (SelectedCards[2][2] == 0) {
					Card3.setImage(CardImage[0]);
					SelectedCards[2][2] = 1;}
				else {
					if (SelectedCards[2][2] == 1) {
						Card3.setImage(CardImage[Hand[2][2]]);
						SelectedCards[2][2] = 0;}
				}
			}
			if (event.getComponent() == Card4) {
				if (SelectedCards[2][3] == 0) {
					Card4.setImage(CardImage[0]);
					SelectedCards[2][3] = 1;}
				else {
					if (SelectedCards[2][3] == 1) {
						Card4.setImage(CardImage[Hand[2][3]]);
						SelectedCards[2][3] = 0;}
				}
			}
			if (event.getComponent() == Card5) {
			if (SelectedCards[2][4] == 0) {
					Card5.setImage(CardImage[0]);
					SelectedCards[2][4] = 1;}
				else {
					if (SelectedCards[2][4] == 1) {
						Card5.setImage(CardImage[Hand[2][4]]);
						SelectedCards[2][4] = 0;}
				}}
			if (Bid[1] == 2) {
				if (event.getComponent() == Slot1) {
					if (SelectedSlots[0] == 0) {
						Slot1.setImage(CardImage[0]);
						SelectedSlots[0] = 1;}
					else {
						if (SelectedSlots[0] == 1) {
							Slot1.setImage(CardImage[SlotCards[0]]);
							SelectedSlots[0] = 0;}
				}}
				if (event.getComponent() == Slot2) {
					if (SelectedSlots[1] == 0) {
						Slot2.setImage(CardImage[0]);
						SelectedSlots[1] = 1;}
					else {
						if (SelectedSlots[1] == 1) {
							Slot2.setImage(CardImage[SlotCards[1]]);
							SelectedSlots[1] = 0;}
				}}
				if (event.getComponent() == Slot3) {
					if (SelectedSlots[2] == 0) {
						Slot3.setImage(CardImage[0]);
						SelectedSlots[2] = 1;}
					else {
						if (SelectedSlots[2] == 1) {
							Slot3.setImage(CardImage[SlotCards[2]]);
							SelectedSlots[2] = 0;}
		}}}}
// II. Play Cards.
		else if (PlayFlag == 1) {
			// PlayFlag drops to 0 and Played rises to 1 before PlayRounds runs. Further clicks are
			// then ignored until the next prompt, and PlayRounds takes the after-user branch for
			// the current Turn.
			if (event.getComponent() == Card1 && SelectedCards[2][0]
				== 0 && evalPlay(2, 0) == 1) {
				Slot3.setImage(CardImage[Hand[2][0]], 3);
				Card1.setImage(CardImage[56]);
				SlotCards[2] = 0;
				SelectedCards[2][0] = 1;
				PlayedCards[2] = 0;
				PlayFlag = 0;
				Played = 1;
				PlayRounds();}

			if (event.getComponent() == Card2 && SelectedCards[2][1] ==
				0 && evalPlay(2, 1) == 1) {
				Slot3.setImage(CardImage[Hand[2][1]], 3);
				Card2.setImage(CardImage[56]);
				SlotCards[2] = 1;
				SelectedCards[2][1] = 1;
				PlayedCards[2] = 1;
				PlayFlag = 0;
				Played = 1;
				PlayRounds();}
			if (event.getComponent() == Card3 && SelectedCards[2][2] ==
				0 && evalPlay(2, 2) == 1) {
				Slot3.setImage(CardImage[Hand[2][2]], 3);
				Card3.setImage(CardImage[56]);
				SlotCards[2] = 2;
				SelectedCards[2][2] = 1;
				PlayedCards[2] = 2;
				PlayFlag = 0;
				Played = 1;
				PlayRounds();}
			if (event.getComponent() == Card4 && SelectedCards[2][3] ==
				0 && evalPlay(2, 3) == 1) {
				Slot3.setImage(CardImage[Hand[2][3]], 3);
				Card4.setImage(CardImage[56]);
				SlotCards[2] = 3;
				SelectedCards[2][3] = 1;
				PlayedCards[2] = 3;
				PlayFlag = 0;
				Played = 1;
				PlayRounds();}
			if (event.getComponent() == Card5 && evalPlay(2, 4) == 1 &&
				SelectedCards[2][4] == 0) {
				Slot3.setImage(CardImage[Hand[2][4]], 3);
				Card5.setImage(CardImage[56]);
				SlotCards[2] = 4;
				SelectedCards[2][4] = 1;
				PlayedCards[2] = 4;
				PlayFlag = 0;
				Played = 1;
				PlayRounds();
}}}


	/**
	 * Required by MouseListener; only clicks are used.
	 */
	public void mouseEntered(MouseEvent event)
	{
	}


	public void mouseExited(MouseEvent event)
	{
	}


	public void mousePressed(MouseEvent event)
	{
	}


	public void mouseReleased(MouseEvent event)
	{
	}




	/**
	 * Copies the standing bid into the field and into Slot4 with trump image 57 + Bid[2]. A Bid[1]
	 * outside 0-2 changes nothing.
	 */
	public void repaintBid()
	{
		String Text = String.valueOf(Bid[0]);
		if (Bid[1] == 0) {
        	BidTextField.setText(Text);
			Slot4.setImage(CardImage[57 + Bid[2]], "Player 1: " + Text);}
		else if (Bid[1] == 1) {
        	BidTextField.setText(Text);
			Slot4.setImage(CardImage[57 + Bid[2]], "Player 2: " + Text);}
			else if (Bid[1] == 2) {
			BidTextField.setText(Text);
			Slot4.setImage(CardImage[57 + Bid[2]], "YOU: " + Text);}

	}


	/**
	 * Logs one hand's action by comparing Bid[0] with OldBid, which callers save before that hand
	 * bids. An unchanged bid, or one below 15, is logged as a pass. Example: OldBid 15 and Bid[0]
	 * 20 logs a bid of 20.
	 */
	public void repaintBids(int Player)
	{
		String Message = "";
		if (Player == 0) {
			if (Bid[0] >= 15 && Bid[0] != OldBid) Message = "Player 1 bids " + Bid[0] + ".  ";
			else Message = "Player 1 passes.  ";}
		else if (Player == 1) {
			if (Bid[0] >= 15 && Bid[0] != OldBid) Message = "Player 2 bids " + Bid[0] + ".  ";
		else Message = "Player 2 passes.  ";}
		else if (Player == 2) {
			if (Bid[0] >= 15 && Bid[0] != OldBid) Message = "YOU bid " + Bid[0] + ".  ";
		else Message = "YOU pass.  ";}
InfoTextArea.append(Message);
	}


	/**
	 * Called once bidding is over and prints the standing Bid values as the contract.
	 */
	public void repaintContract()
	{
		String BidderString = "";
		String TrumpString = "";
		if (Bid[1] == 0) BidderString = "Player 1 ";
		else if (Bid[1] == 1) BidderString = "Player 2 ";
			else if (Bid[1] == 2) BidderString = "YOU ";
		if (Bid[2] == 0) TrumpString = "SPADES*******";
			else if (Bid[2] == 1) TrumpString = "HEARTS*******";
			else if (Bid[2] == 2) TrumpString = "CLUBS*******";
			else if (Bid[2] == 3) TrumpString = "DIAMONDS*******";
		InfoTextArea.append("\n*******CONTRACT: " + BidderString + "at " + Bid[0] + " in " + TrumpString);


	}


	/**
	 * Tricks includes the bonus trick once evalHigh has run.
	 */
	public void repaintScore()
	{
		 for (int y = 0; y < MAX_HANDS; y++){
			 ScoreLabel[y].setText(Score[y] + " points, " + Tricks[y] + " tricks");
}	 }


	/**
	 * Turns the kitty face up. This is correct only while SlotCards still holds card numbers, that
	 * is, before play starts.
	 */
	public void showSlotCards()
	{
	Slot1.setImage(CardImage[SlotCards[0]]);
    Slot2.setImage(CardImage[SlotCards[1]]);
    Slot3.setImage(CardImage[SlotCards[2]]);
	}



	/**
	 * Only logs the winner and sets no flag, so play can continue only through NEW GAME.
	 */
	public void winGame(int Player)
	{
		if (Player == 0) InfoTextArea.append ("\n**********Player 1 has won the game**********");
			else if (Player == 1) InfoTextArea.append ("\n**********Player 2 has won the game**********");
				else if (Player == 2) InfoTextArea.append ("\n**********Congratulations, YOU have won the game!!!**********");

}}
