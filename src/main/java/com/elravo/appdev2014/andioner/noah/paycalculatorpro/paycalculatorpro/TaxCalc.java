package com.elravo.appdev2014.andioner.noah.paycalculatorpro.paycalculatorpro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Adds a whole-number percentage to a cost, or takes it away.
 */
public class TaxCalc extends ActionBarActivity {

//Main Launch
    public void Button_Click_Main(){
        // Starts a new StartMain on top of this screen rather than going back to the one
        // underneath.
        Intent Main_Click = new Intent(this, StartMain.class);
        startActivity(Main_Click);
    } //Main Launch


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_calc);

        final EditText Cost_main = (EditText) findViewById(R.id.Cost);//cost value
        final EditText Tax_main = (EditText) findViewById(R.id.Tax);// tax value
        final TextView awensertext = (TextView) findViewById(R.id.textView5);

        Cost_main.setText("0"); // start both boxes at zero
        Tax_main.setText("0");

        Button mainac = (Button) findViewById(R.id.button_back);
        mainac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button_Click_Main();
            }// launch activity
        }); //button clicked main

        Button addtax = (Button) findViewById(R.id.addtax_buton);
        addtax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        // An empty box counts as 0; other text must be a whole number or
                        // Integer.valueOf throws.
                        String Cost_String = Cost_main.getText().toString();// get value in the cost box
                        String Tax_String = Tax_main.getText().toString();// get value in the tax box

                Integer Cost_int = Cost_String.isEmpty() ? 0 : Integer.valueOf(Cost_String);//cost to int
                Integer Tax_int = Tax_String.isEmpty() ? 0 : Integer.valueOf(Tax_String);// tax to int
                
                // Integer division drops the fraction: cost 99 at 20 gives 1980/100 = 19, so the
                // result is 118.
                int workouttax = (Cost_int*Tax_int)/100;//get tax in money
                int addtax = Cost_int + workouttax;// after Tax
                //output box
                awensertext.setText("After Tax = " + addtax);
            }
        });
        //Minustax
        Button minustax = (Button) findViewById(R.id.Minustax_button);
        minustax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Cost_String = Cost_main.getText().toString();
                String Tax_String = Tax_main.getText().toString();

                Integer Cost_int = Cost_String.isEmpty() ? 0 : Integer.valueOf(Cost_String);
                Integer Tax_int = Tax_String.isEmpty() ? 0 : Integer.valueOf(Tax_String);

                // The percentage is taken from the entered cost itself, so this does not undo the
                // add button: 118 at 20 removes 23 and leaves 95, not 99.
                int workouttax = (Cost_int*Tax_int)/100;
                int minustax = Cost_int - workouttax;
                //output
                awensertext.setText("After Tax = " + minustax);
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tax_calc, menu);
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
