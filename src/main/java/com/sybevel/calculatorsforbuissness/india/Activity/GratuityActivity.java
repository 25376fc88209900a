/*
 * Computes a gratuity amount from monthly basic pay, dearness allowance and years plus months of
 * service, then shows it as a whole number. Calculate resets the working fields, flags empty
 * inputs, parses the filled ones, rounds the service period, applies the formula and caps the
 * result. The reset button hides the result table and empties every field.
 */
package com.sybevel.calculatorsforbuissness.india.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybevel.calculatorsforbuissness.india.BaseActivity;
import com.sybevel.calculatorsforbuissness.india.R;

public class GratuityActivity extends BaseActivity {
  private EditText editGratuityMonthlyBasicPay;
  private EditText editGratuityMonthlyDA;
  private EditText editGratuityServiceTermYears;
  private EditText editGratuityServiceTermMonths;
  private TextView gratuity_payable;
  private Button buttonGratuityReset;
  private Button buttonGratuityCalculate;
  private LinearLayout table;
  /**
   * The fields are re-zeroed at the start of each Calculate, so they hold only the latest run's
   * values.
   */
  int gratuity=0,basicsalary=0,month=0,year=0,da=0;
  GratuityActivity activity;
  @Override
  protected void onCreate(Bundle arg0) {
      super.onCreate(arg0);
      getLayoutInflater().inflate(R.layout.activity_gratuity, frame);

      initBinding();

      

}

@SuppressLint("WrongConstant")
private void initBinding() {

  editGratuityMonthlyBasicPay=findViewById(R.id.editGratuityMonthlyBasicPay);
  editGratuityMonthlyDA=findViewById(R.id.editGratuityMonthlyDA);
  editGratuityServiceTermYears=findViewById(R.id.editGratuityServiceTermYears);
  editGratuityServiceTermMonths=findViewById(R.id.editGratuityServiceTermMonths);
  gratuity_payable=findViewById(R.id.gratuity_payable);
  buttonGratuityReset=findViewById(R.id.buttonGratuityReset);
  buttonGratuityCalculate=findViewById(R.id.buttonGratuityCalculate);
  table=findViewById(R.id.table);


  buttonGratuityCalculate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
          Calculate();
      }
  });
  buttonGratuityReset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
          table.setVisibility(View.GONE);
    	  editGratuityMonthlyBasicPay.setText("");
    	  editGratuityMonthlyDA.setText("");
    	  editGratuityServiceTermYears.setText("");
          editGratuityServiceTermMonths.setText("");
          gratuity_payable.setText("");
      }
  });


}

@SuppressLint("LongLogTag")
public void Calculate() {
    ((InputMethodManager)(getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
    table.setVisibility(View.VISIBLE);

   // Start from zero so empty fields do not reuse values from an earlier calculation
   month=0;
   basicsalary=0;
   da=0;
   year=0;

   // Errors are only marked on the fields. The calculation still runs below and treats each empty
   // field as 0.
   if(editGratuityServiceTermMonths.getText().toString().equals(""))
   {
    if(editGratuityServiceTermYears.getText().toString().equals(""))
      this.editGratuityServiceTermYears.setError("Enter Year Year and month ");
   }
   if( editGratuityMonthlyBasicPay.getText().toString().equals(""))
      this.editGratuityMonthlyBasicPay.setError("enter amount");
   if( editGratuityMonthlyDA.getText().toString().equals(""))
      this.editGratuityMonthlyDA.setError("Enter deposited amount");
   
   
   // Any non-integer text, such as a decimal like 1.5, makes parseInt throw. The message is shown,
   // and the table stays visible with no amount.
   try {
   if(!editGratuityServiceTermMonths.getText().toString().equals(""))
    month=Integer.parseInt(editGratuityServiceTermMonths.getText().toString());
   if(!editGratuityMonthlyBasicPay.getText().toString().equals(""))
    basicsalary=Integer.parseInt(editGratuityMonthlyBasicPay.getText().toString());
   if(!editGratuityMonthlyDA.getText().toString().equals(""))
    da=Integer.parseInt(editGratuityMonthlyDA.getText().toString());
if(!editGratuityServiceTermYears.getText().toString().equals(""))
    year=Integer.parseInt(editGratuityServiceTermYears.getText().toString());   
   } catch (NumberFormatException e) {
    gratuity_payable.setText("Enter whole numbers only");
    return;
   }
   // More than 6 extra months counts as a full year: 10 years 7 months gives 11, while 10 years 6
   // months stays 10.
   if ( month > 6)
    	year=year+1;
   // Uses integer division. For basic 20000, DA 5000 and 11 years: 25000*15*11 = 4125000, and
   // dividing by 26 gives 158653.
   gratuity=(((basicsalary+da)*15)*year)/26;
   // Any result above 1000000 is replaced by 1000000.
   if(gratuity>1000000){
	   gratuity=1000000;

   }   buttonGratuityReset.setVisibility(View.VISIBLE);
    gratuity_payable.setText(Integer.toString(gratuity));
    
}
}
