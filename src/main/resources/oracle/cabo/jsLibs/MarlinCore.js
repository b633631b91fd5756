// Core script of the pages rendered by oracle.cabo. The renderers write a form's own data after
// the form: _resetHiddenValues$<form>() clearing its hidden fields, _<form>Validater(form) with
// its entries for _multiValidate, and the arrays _<form>_Validations (expressions over %value%
// giving undefined for a valid value), _<form>_Formats (messages over %value% and %label%) and
// _<form>_Labels (by input id). The submit functions of navigation bars, sortable columns, total
// and add-row buttons come with the renderers' own script; they call the functions below.

// Submits the form after its validations pass; 0 as doValidate submits it unchecked.
function _submitForm(form, doValidate)
{
  if ((doValidate != 0) && !_validateForm(form))
    return false;

  form.submit();
  return true;
}

// Clears the form's hidden fields (event, source, value, ...) through its reset function.
function _resetHiddenValues(formName)
{
  var reset = window["_resetHiddenValues$" + formName];
  if (reset)
    reset();
}

// Runs the validations the form's script lists; true when there are none or all pass.
function _validateForm(form)
{
  var validater = window["_" + form.getAttribute("name") + "Validater"];
  return validater ? validater(form) : true;
}

// The messages of the failing entries; an entry is the validation's index, the input's name,
// the message's index and a flag, 1 when an empty value passes (a required input has its own
// entry checking for a value).
function _multiValidate(form, validators)
{
  var formName = form.getAttribute("name");
  var failures = [];
  for (var i = 0; i < validators.length; i += 4)
  {
    var message = _getFieldError(formName, form[validators[i + 1]], validators[i],
                                 validators[i + 2], validators[i + 3] == 0);
    if (message)
      failures.push("\n" + message);
  }

  return failures;
}

// On blur: checks the input (an empty value only when required is 1). With nextSibOK the focus
// may go on to the input's icon next to it, whose blur checks it (_valField).
function _validateField(input, validation, format, required, nextSibOK)
{
  input._validation = [validation, format, required == 1];
  var formName = input.form.getAttribute("name");
  if (!nextSibOK)
    return _valField(formName, input.name);

  setTimeout(function()
  {
    var focus = document.activeElement;
    if ((focus == null) || (focus.parentNode != input.parentNode))
      _valField(formName, input.name);
  }, 0);
  return true;
}

// On focus: the input is being edited again, so its pending check is dropped.
function _unvalidateField(input)
{
  input._validation = null;
}

// Runs the pending check of the form's input once, showing its message when it fails.
function _valField(formName, name)
{
  var input = document.forms[formName][name];
  var check = input._validation;
  if (!check)
    return true;

  input._validation = null;
  var message = _getFieldError(formName, input, check[0], check[1], check[2]);
  if (message)
  {
    alert(message);
    return false;
  }

  return true;
}

// Called by the body's onunload; the core opens no windows and holds nothing to release.
function _checkUnload(event)
{
}

// The message when the input's value fails the form's validation, else undefined. A validation
// the core can't evaluate (a format of another library, DateFormat, DecimalFormat, RegExpFormat,
// the page has not loaded) is left to the server's validation.
function _getFieldError(formName, input, validation, format, checkEmpty)
{
  var value = input.value;
  if ((value == "") && !checkEmpty)
    return (void 0);

  var result;
  try
  {
    result = eval(window["_" + formName + "_Validations"][validation].replace(/%value%/g, "value"));
  }
  catch (e)
  {
    return (void 0);
  }

  if (result == (void 0))
    return (void 0);

  var labels = window["_" + formName + "_Labels"];
  var label = (labels && labels[input.id]) ? labels[input.id] : input.name;
  return window["_" + formName + "_Formats"][format].
    replace(/%value%/g, function() { return value; }).
    replace(/%label%/g, function() { return label; });
}
