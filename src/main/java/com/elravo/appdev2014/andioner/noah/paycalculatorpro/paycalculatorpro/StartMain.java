package com.elravo.appdev2014.andioner.noah.paycalculatorpro.paycalculatorpro;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Entry screen: turns hourly pay, hours, days and seven deduction boxes into day, week, month and
 * year figures.
 */
public class StartMain extends ActionBarActivity {
    /**
     * Opens the tax screen on top of this one; a public no-argument method so the click listener
     * below can call it.
     */
    public void Button_Click_TaxCalc() {
        Intent tax_cal;
        tax_cal = new Intent(this, TaxCalc.class);
        startActivity(tax_cal);
    }//end tax calc starter

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_main);


        Button taxcalc = (Button) findViewById(R.id.Tax_Calc_active);
        taxcalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button_Click_TaxCalc();
            }//end button click function
        });//end activating the button

        //time to do the math
        Button calc = (Button) findViewById(R.id.calculate);
        calc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //claiming variables
                EditText pphinput = (EditText) findViewById(R.id.pphinput);
                // An empty box gets "0" written back into it first, so the parse below never sees
                // an empty string and the user can see which value was used. Every box below does
                // the same.
                if (pphinput.getText().toString().isEmpty()) {
                    pphinput.setText("0");
                }
                String pphinputtext = pphinput.getText().toString();
                // Non-empty text must be a whole number within int range, or Integer.valueOf
                // throws NumberFormatException and the click handling stops there.
                Integer intpph = Integer.valueOf(pphinputtext);

                EditText hwpdinput = (EditText) findViewById(R.id.hwpdinput);
                if (hwpdinput.getText().toString().isEmpty()) {
                    hwpdinput.setText("0");
                }
                String hwpdinputtext = hwpdinput.getText().toString();
                Integer inthwpd = Integer.valueOf(hwpdinputtext);

                EditText dwpwinput = (EditText) findViewById(R.id.dwpwinput);
                if (dwpwinput.getText().toString().isEmpty()) {
                    dwpwinput.setText("0");
                }
                String dwpwinputtext = dwpwinput.getText().toString();
                Integer intdwpw = Integer.valueOf(dwpwinputtext);

                EditText wwpyinput = (EditText) findViewById(R.id.wwpyinput);
                if (wwpyinput.getText().toString().isEmpty()) {
                    wwpyinput.setText("0");
                }
                String wwpyinputtext = wwpyinput.getText().toString();
                Integer intwwpy = Integer.valueOf(wwpyinputtext);

                // editText through editText7 are deductions, each taken off the four-week monthly
                // figure once.
                EditText editText = (EditText) findViewById(R.id.editText);
                if (editText.getText().toString().isEmpty()) {
                    editText.setText("0");
                }
                String edittexttext = editText.getText().toString();
                Integer edittextint = Integer.valueOf(edittexttext);

                EditText editText2 = (EditText) findViewById(R.id.editText2);
                if (editText2.getText().toString().isEmpty()) {
                    editText2.setText("0");
                }
                String edittext2text = editText2.getText().toString();
                Integer edittext2int = Integer.valueOf(edittext2text);

                EditText editText3 = (EditText) findViewById(R.id.editText3);
                if (editText3.getText().toString().isEmpty()) {
                    editText3.setText("0");
                }
                String edittext3text = editText3.getText().toString();
                Integer edittext3int = Integer.valueOf(edittext3text);

                EditText editText4 = (EditText) findViewById(R.id.editText4);
                if (editText4.getText().toString().isEmpty()) {
                    editText4.setText("0");
                }
                String edittext4text = editText4.getText().toString();
                Integer edittext4int = Integer.valueOf(edittext4text);

                EditText editText5 = (EditText) findViewById(R.id.editText5);
                if (editText5.getText().toString().isEmpty()) {
                    editText5.setText("0");
                }
                String edittext5text = editText5.getText().toString();
                Integer edittext5int = Integer.valueOf(edittext5text);

                EditText editText6 = (EditText) findViewById(R.id.editText6);
                if (editText6.getText().toString().isEmpty()) {
                    editText6.setText("0");
                }
                String edittext6text = editText6.getText().toString();
                Integer edittext6int = Integer.valueOf(edittext6text);

                EditText editText7 = (EditText) findViewById(R.id.editText7);
                if (editText7.getText().toString().isEmpty()) {
                    editText7.setText("0");
                }
                String edittext7text = editText7.getText().toString();
                Integer edittext7int = Integer.valueOf(edittext7text);

                //work out pay per day
                int payperday = intpph * inthwpd;
                //work out pay per week
                int payperweek = (payperday * intdwpw);
                //work out pay per mounth after deductions
                int paypermonth = (payperweek * 4 - edittextint - edittext2int - edittext3int - edittext4int - edittext5int - edittext6int - edittext7int);
                //find money made in a year
                int payperyear = (payperweek * 4 - edittextint - edittext2int - edittext3int - edittext4int - edittext5int - edittext6int - edittext7int) * intwwpy / 4;

                // Worked example: 10 per hour, 8 hours, 5 days, 52 weeks in wwpyinput and deductions
                // totalling 100 give day 80, week 400, month 400*4-100 = 1500, year 1500*52/4 =
                // 19500. A month is always four weeks, so the year holds one after-deduction month
                // for every four weeks in wwpyinput.
                TextView awensertext = (TextView) findViewById(R.id.awenser);


                //txt view to say all of the stuff you should know
                awensertext.setText("Per day you will make " + payperday + " Pounds, if you work for " + inthwpd + " hours for " + intdwpw + " Days a week you will make " + payperweek + " pound in a week. You would make " + paypermonth + " Pound in a mounth. You will have made " + payperyear + " Pound in a year");
                // Any negative result turns the whole answer red, for example when deductions
                // exceed four weeks of pay. The int products also wrap past 2147483647 and can
                // come out negative. Otherwise the answer shows black.
                awensertext.setTextColor(Color.BLACK);
                if (payperweek < 0) {
                    awensertext.setTextColor(Color.RED);
                }
                if (payperday < 0) {
                    awensertext.setTextColor(Color.RED);
                }
                if (paypermonth < 0) {
                    awensertext.setTextColor(Color.RED);
                }
                if (payperyear < 0) {
                    awensertext.setTextColor(Color.RED);
                }
            }
        });

        //Exit Button
        Button exit = (Button) findViewById(R.id.Exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole app process, not just this screen.
                System.exit(0);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
