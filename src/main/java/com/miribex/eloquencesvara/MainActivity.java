/*
 * Builds a text string in a TextView from button taps and lets the user share it. onCreate looks
 * up the views and at once opens WorningActivity on top. The listeners are attached in onStart
 * instead, so they are set again each time the screen becomes visible; setting a new listener
 * replaces the old one, so taps are not handled twice. Each of the eight tone buttons appends its
 * own fixed token. The fields newRate, oldRate and started are shared by all eight listeners and
 * decide whether a rate marker or a comma goes before that token.
 */
package com.miribex.eloquencesvara;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

	Button svara1Button;
	Button svara2Button;
	Button svara3Button;
	Button svara4Button;
	Button svara5Button;
	Button svara6Button;
	Button svara7Button;
	Button svara8Button;
	/**
	 * newRate is refreshed from the SeekBar on every tone tap. oldRate is the rate most recently
	 * written into the result, and the next tap is compared against it.
	 */
	int newRate;
	int oldRate=0;
	Button clear;
	TextView res;
	SeekBar speed;
	Button shareResult;
	Button shareApp;
	/**
	 * Every tap replaces this with a fresh toast, so it only ever refers to the latest one.
	 */
	public Toast t;
	/**
	 * While this is false, the next tone tap always writes a rate marker, even if the rate equals
	 * oldRate. For example, a first tap with progress 0 still gets a marker even though oldRate
	 * starts at 0.
	 */
	boolean started= false;
	private Intent worningIntent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	svara1Button=findViewById(R.id.s1);
	svara2Button=findViewById(R.id.s2);	
	svara3Button=findViewById(R.id.s3);	
	svara4Button=findViewById(R.id.s4);	
	svara5Button=findViewById(R.id.s5);	
	svara6Button=findViewById(R.id.s6);	
	svara7Button=findViewById(R.id.s7);	
	svara8Button=findViewById(R.id.s8);	
	clear=findViewById(R.id.clear);
	res=findViewById(R.id.result);
	speed=findViewById(R.id.speed);
	shareResult=findViewById(R.id.shareresult);
	shareApp=findViewById(R.id.shareapp);
		// This runs from onCreate rather than onStart, so the notice appears once each time the
		// activity is created and not every time it becomes visible again.
		worningIntent = new Intent(MainActivity.this,WorningActivity.class);
		startActivity(worningIntent);

	}

	@Override
	protected void onStart() {
		super.onStart();
		svara1Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Trace: the first tap at progress 5 appends "`vs5 `vb58 laa". Another tap at 5
				// appends ", `vb58 laa". Moving the SeekBar to 7 then appends "`vs7 `vb58 laa"
				// with no comma before it.
				newRate=speed.getProgress();
				t=Toast.makeText(MainActivity.this, R.string.svara1, Toast.LENGTH_SHORT);
				if(newRate==oldRate&&started==true){
				res.append(", `vb58 laa");
				}
				else{
					res.append("`vs"+newRate+" `vb58 laa");
					if(started==false){started=true;}
					oldRate=newRate;
				}
				
				t.show();
				
			}
		});
		// The remaining seven listeners repeat the first one's logic, and only the toast text and
		// the appended token differ. A change to the rule has to be made in all eight.
		svara2Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				newRate=speed.getProgress();
				t=Toast.makeText(MainActivity.this, R.string.svara2, Toast.LENGTH_SHORT);
				if(newRate==oldRate&&started==true){
				res.append(", `vb62 laa");
				}
				else{
					res.append("`vs"+newRate+" `vb62 laa");
					if(started==false){started=true;}
					oldRate=newRate;
				}
				t.show();
			}
		});
		svara3Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				

				newRate=speed.getProgress();
				t=Toast.makeText(MainActivity.this, R.string.svara3, Toast.LENGTH_SHORT);
				if(newRate==oldRate&&started==true){
				res.append(", `vb66 laa");
				}
				else{
					res.append("`vs"+newRate+" `vb66 laa");
					if(started==false){started=true;}
					oldRate=newRate;
				}
				t.show();
				
			}
		});
		svara4Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				newRate=speed.getProgress();
				t=Toast.makeText(MainActivity.this, R.string.svara4, Toast.LENGTH_SHORT);
				if(newRate==oldRate&&started==true){
				res.append(", `vb68 laa");
				}
				else{
					res.append("`vs"+newRate+" `vb68 laa");
					if(started==false){started=true;}
					oldRate=newRate;
				}
				t.show();
			}
		});
		svara5Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				newRate=speed.getProgress();
				t=Toast.makeText(MainActivity.this, R.string.svara5, Toast.LENGTH_SHORT);
				if(newRate==oldRate&&started==true){
				res.append(", `vb72 laa");
				}
				else{
					res.append("`vs"+newRate+" `vb72 laa");
					if(started==false){started=true;}
					oldRate=newRate;
				}
				t.show();
			}
		});
		svara6Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				newRate=speed.getProgress();
				t=Toast.makeText(MainActivity.this, R.string.svara6, Toast.LENGTH_SHORT);
				if(newRate==oldRate&&started==true){
				res.append(", `vb75 laa");
				}
				else{
					res.append("`vs"+newRate+" `vb75 laa");
					if(started==false){started=true;}
					oldRate=newRate;
				}
				t.show();
			}
		});
		svara7Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				newRate=speed.getProgress();
				t=Toast.makeText(MainActivity.this, R.string.svara7, Toast.LENGTH_SHORT);
				if(newRate==oldRate&&started==true){
				res.append(", `vb77 laa");
				}
				else{
					res.append("`vs"+newRate+" `vb77 laa");
					if(started==false){started=true;}
					oldRate=newRate;
				}
				t.show();
			}
			});
		svara8Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				newRate=speed.getProgress();
				t=Toast.makeText(MainActivity.this, R.string.svara8, Toast.LENGTH_SHORT);
				if(newRate==oldRate&&started==true){
				res.append(", `vb80 laa");
				}
				else{
					res.append("`vs"+newRate+" `vb80 laa");
					if(started==false){started=true;}
					oldRate=newRate;
				}
				t.show();
				
			}
		});
		clear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				t=Toast.makeText(MainActivity.this, R.string.clear, Toast.LENGTH_SHORT);
				// The whole result is replaced with the header text. oldRate is left as it is, but
				// because started becomes false, the next tone still writes a rate marker.
				res.setText("Result: `vf0 ");
				if(started==true){started=false;}
				t.show();
				
			}
		});
		shareResult.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in =new Intent();
				in.setAction(Intent.ACTION_SEND);
				in.setType("text/plain");
				// The shared text is the full TextView content, including the header that clear
				// sets.
				in.putExtra(Intent.EXTRA_TEXT, res.getText().toString());
				startActivity(in);
				
			}
		});
		shareApp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in =new Intent();
				in.setAction(Intent.ACTION_SEND);
				in.setType("text/plain");
				// This message is fixed and does not depend on the current result.
				in.putExtra(Intent.EXTRA_TEXT, "Hey! do you wanna make eloquence sing,"
						+ " do you wanna present a birthday dedication or any song in eloquence?"
						+ " download the eloquence svara app!\nhttps://play.google.com/store/apps/details?id=com."
						+ "example.eloquencesvara");
				startActivity(in);
			}
		});
		
	}	
	}
