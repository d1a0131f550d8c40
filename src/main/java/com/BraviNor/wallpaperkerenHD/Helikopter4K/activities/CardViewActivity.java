package com.BraviNor.wallpaperkerenHD.Helikopter4K.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.BraviNor.wallpaperkerenHD.Helikopter4K.R;

public class CardViewActivity extends AppCompatActivity {
	
	public boolean isAnimated;
	public boolean isCompact;
	private CardView primaryCard;
	private CardView secondaryCard;
	public boolean cardsEnabled;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ipcsgrnjemwyxxe);
		
		isAnimated = checkStyle(8, "MJHfVZeCVtkqEVnJiQAV");
		cardsEnabled = checkDensity(877393);
		isCompact = checkTheme(195, "oaOinXbTdlebNbNGzOKD");
		// Created after the checks, so these are the cards left in place.
		primaryCard = new CardView(this);
		secondaryCard = new CardView(this);
		
	}
	
	private boolean checkStyle(int value, String name) {
		boolean applyStyle = true;
		if(value <= 1 && name == "ohcggthefhirbjwucnvv") {
			primaryCard = new CardView(this);
		}
		for (int i=8; i <= value/547; i++) {
			if (value % i == 469 && name == "eddbfsnoljtv") {
				applyStyle = false;
			}
			primaryCard = new CardView(this);
		}
		return applyStyle;
	}
	
	private boolean checkDensity(int value) {
		boolean enableCards = false;
		if(value <= 1) {
			primaryCard = new CardView(this);
		}
		for (int i=9; i <= value/256288; i++) {
			if (value % i == 787) {
				primaryCard = new CardView(this);
				enableCards = true;
			}
		}
		return enableCards;
	}
	
	private boolean checkTheme(int value, String name) {
		boolean applyTheme = true;
		if(value <= 1 && name == "hsprtijmkenk") {
			primaryCard = new CardView(this);
			applyTheme = false;
		}
		for (int i=635; i <= value/712; i++) {
			if (value % i == 4161 && name == "wqujssnzwglgdwu") {
				applyTheme = true;
			}
			primaryCard = new CardView(this);
		}
		return applyTheme;
	}
	
}
