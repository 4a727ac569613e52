#!/usr/bin/env node
// Stands in for the app's backend: the REST API whose paths ApiEndPoints names, and the socket.io
// order sync on the same port (npm socket.io, installed by the build from package.json), over an
// in-memory store that starts from a seed file.
//
//   node stubs/server/server.js <seed.json> [port]
//
// Port 0 (or none) takes a free one. The first line printed is "listening on http://127.0.0.1:<port>/",
// the base URL that the app is pointed at.
//
// Sessions: the admin's sign-in issues a token pair. A call speaks for the admin when its query has
// request_for=admin, else for a user, and sends its pair in the x-token / x-refresh-token headers.
// A live token passes; an expired one with a live refresh token passes too and gets a new pair back
// in the same headers (the old pair is spent). Anything else is refused with 403, and so is an admin
// call without tokens; a user call without tokens passes with no session. The route decides the rest.
'use strict';
const http = require('http');
const fs = require('fs');
const crypto = require('crypto');
const {Server} = require('socket.io');

const [seedFile, port = '0'] = process.argv.slice(2);
if (!seedFile) {
  console.error('usage: node server.js <seed.json> [port]');
  process.exit(2);
}

// The store: the seed's records, kept in memory. businesses, admins ({id, email, password,
// business_id}), site_settings ({business_id, key, value}), sessions ({kind: "admin"|"user",
// subject_id, token, refresh_token, expires_at, refresh_expires_at}, times in ms); token_seconds and
// refresh_seconds set how long a new pair lives. Stripe's records: payment_methods (as Stripe's
// API shows them) and payment_intents (the same, with the business_id of the key that made them).
// restaurants ({business_id, service_charge_status}): the business's online shop, sent with the sign-in.
// online_orders ({id, business_id, order_type: "" for dine-in, "delivery" or "pickup", status, and the
// fields the app shows}): each status change and customer notice is kept on its order, in changes
// and notices.
// The sync's orders ({business_id, unique_id, updated_at, ...the app's order}) and tables
// ({business_id, id, ...}).
const store = Object.assign({businesses: [], admins: [], site_settings: [], sessions: [], payment_methods: [], payment_intents: [],
  restaurants: [], online_orders: [], orders: [], tables: []},
  JSON.parse(fs.readFileSync(seedFile, 'utf8')));
for (const order of store.online_orders) {
  order.changes = order.changes || [];
  order.notices = order.notices || [];
}
const tokenSeconds = store.token_seconds ?? 3600;
const refreshSeconds = store.refresh_seconds ?? 30 * 24 * 3600;

function newTokens(session) {
  const now = Date.now();
  session.token = crypto.randomBytes(24).toString('hex');
  session.refresh_token = crypto.randomBytes(24).toString('hex');
  session.expires_at = now + tokenSeconds * 1000;
  session.refresh_expires_at = now + refreshSeconds * 1000;
  return session;
}

function sendTokens(res, session) {
  res.setHeader('x-token', session.token);
  res.setHeader('x-refresh-token', session.refresh_token);
}

function send(res, status, body) {
  res.writeHead(status, {'Content-Type': 'application/json'});
  res.end(JSON.stringify(body));
}

// The session a call speaks for, null for a user call without tokens, or false: refused.
function authenticate(req, res, query) {
  const kind = (query.get('request_for') || '').toLowerCase() === 'admin' ? 'admin' : 'user';
  const token = req.headers['x-token'];
  const refreshToken = req.headers['x-refresh-token'];
  if (!token && !refreshToken) return kind === 'user' ? null : false;
  const now = Date.now();
  let session = store.sessions.find(s => s.kind === kind && token && s.token === token && s.expires_at > now);
  if (session) return session;
  session = store.sessions.find(s => s.kind === kind && refreshToken && s.refresh_token === refreshToken
    && s.refresh_expires_at > now);
  if (!session) return false;
  sendTokens(res, newTokens(session));
  return session;
}

// The routes: {method, path, handler(req, res, call), open}. ":name" in a path takes one segment
// into call.params; call also has query (URLSearchParams), body (form or JSON) and session.
// An open route skips the session check. Later endpoints are added here.
const routes = [
  {method: 'POST', path: '/admin/login', open: true, handler: adminLogin},
  {method: 'GET', path: '/merchant/businesses/:business_id/transactions', handler: listTransactions},
  {method: 'POST', path: '/merchant/businesses/:business_id/transactions/archive', handler: archiveTransactions(true)},
  {method: 'POST', path: '/merchant/businesses/:business_id/transactions/unarchive', handler: archiveTransactions(false)},
  {method: 'POST', path: '/merchant/businesses/:business_id/transactions/:id/refund', handler: refundTransaction},
  {method: 'POST', path: '/merchant/application-fee', handler: applicationFee},
  {method: 'POST', path: '/v1/payment_intents', open: true, handler: stripeCall(createPaymentIntent)},
  {method: 'POST', path: '/v1/payment_intents/:id/confirm', open: true, handler: stripeCall(confirmPaymentIntent)},
  {method: 'GET', path: '/v1/payment_intents/:id', open: true, handler: stripeCall(retrievePaymentIntent)},
  {method: 'GET', path: '/v1/payment_methods/:id', open: true, handler: stripeCall(retrievePaymentMethod)},
  {method: 'GET', path: '/online-orders/', handler: listOnlineOrders},
  {method: 'GET', path: '/online-orders/:id', handler: onlineOrder(false)},
  {method: 'GET', path: '/online-dinein-orders/:id', handler: onlineOrder(true)},
  {method: 'POST', path: '/online-orders/:id/status', handler: changeOnlineOrderStatus(false)},
  {method: 'POST', path: '/online-dinein-orders/:id/status', handler: changeOnlineOrderStatus(true)},
  {method: 'POST', path: '/online-orders/:id/send-rtc', handler: sendOnlineOrderNotice},
  {method: 'GET', path: '/v1/orders/unsyncedOrders', handler: unsyncedOrders},
];

// The business's orders changed after lastSyncTime (an ISO time; none, "null" or unreadable: all of them).
function unsyncedOrders(req, res, {query}) {
  const since = Date.parse(query.get('lastSyncTime'));
  send(res, 200, store.orders.filter(o => o.business_id === query.get('businessId')
    && (isNaN(since) || Date.parse(o.updated_at) > since)));
}

function adminLogin(req, res, {body}) {
  const admin = store.admins.find(a => a.email === body.email && a.password === body.password);
  if (!admin) return send(res, 400, {message: 'Wrong email or password'});
  const session = newTokens({kind: 'admin', subject_id: admin.id});
  store.sessions.push(session);
  sendTokens(res, session);
  send(res, 200, {
    admin: {id: admin.id, email: admin.email, role: admin.role,
      selected_business: store.businesses.find(b => b.id === admin.business_id)},
    site_settings: store.site_settings.filter(s => s.business_id === admin.business_id),
    restaurant: store.restaurants.find(r => r.business_id === admin.business_id),
    user: admin.user,
  });
}

// The merchant's transactions, each with business_id and archived, and the field that dates it.
// card_transactions are Stripe's: amount in cents, reporting_category "charge" or "refund",
// created in unix seconds; paypal_transactions and order_transactions are in pounds.
const TRANSACTION_DATES = {card_transactions: 'transaction_date_time', paypal_transactions: 'sale_created_at', order_transactions: 'order_date'};
const ARCHIVE_IDS = {card_transactions: 'stripe_ids', paypal_transactions: 'paypal_ids', order_transactions: 'order_ids'};

function transactions(kind) {
  return store[kind] || (store[kind] = []);
}

// A business's transactions dated from_date to to_date (yyyy-MM-dd, both included). filter=archived
// lists the archived ones, filter=refunded the card refunds, none the rest.
function listTransactions(req, res, {params, query}) {
  const from = query.get('from_date') || '', to = query.get('to_date') || '9999', filter = query.get('filter');
  const answer = {};
  for (const [kind, dateField] of Object.entries(TRANSACTION_DATES)) {
    answer[kind] = transactions(kind).filter(t => t.business_id === params.business_id
      && t[dateField].slice(0, 10) >= from && t[dateField].slice(0, 10) <= to
      && (filter === 'refunded' ? t.reporting_category === 'refund'
        : t.reporting_category !== 'refund' && !!t.archived === (filter === 'archived')));
  }
  send(res, 200, answer);
}

// The form's stripe_ids, paypal_ids and order_ids are JSON arrays of ids.
function archiveTransactions(archived) {
  return (req, res, {params, body}) => {
    for (const [kind, field] of Object.entries(ARCHIVE_IDS)) {
      const ids = JSON.parse(body[field] || '[]');
      transactions(kind).filter(t => t.business_id === params.business_id && ids.includes(t.id))
        .forEach(t => t.archived = archived);
    }
    send(res, 200, {message: archived ? 'Transactions archived' : 'Transactions unarchived'});
  };
}

function localDateTime(date) {
  const two = n => String(n).padStart(2, '0');
  return `${date.getFullYear()}-${two(date.getMonth() + 1)}-${two(date.getDate())} `
    + `${two(date.getHours())}:${two(date.getMinutes())}:${two(date.getSeconds())}`;
}

// Refunds part or all of a card charge (form: amount in pounds, password): the signed-in admin's
// password must match. The refund is a new card transaction, dated now, that points at its charge.
function refundTransaction(req, res, {params, body, session}) {
  const admin = session && store.admins.find(a => a.id === session.subject_id);
  if (!admin || admin.password !== body.password) return send(res, 400, {message: 'Wrong password'});
  const charge = transactions('card_transactions').find(t => t.business_id === params.business_id
    && t.id === params.id && t.reporting_category === 'charge');
  if (!charge) return send(res, 404, {message: 'Transaction not found'});
  const cents = Math.round(Number(body.amount) * 100);
  const refunded = store.card_transactions.filter(t => t.charge_id === charge.id).reduce((sum, t) => sum + t.amount, 0);
  if (!(cents > 0 && cents <= charge.amount - refunded)) {
    return send(res, 400, {message: 'The amount is more than is left to refund'});
  }
  const now = new Date();
  const refund = Object.assign({}, charge, {id: 're_' + crypto.randomBytes(6).toString('hex'), charge_id: charge.id,
    amount: cents, reporting_category: 'refund', archived: false, created: Math.floor(now.getTime() / 1000),
    transaction_date_time: localDateTime(now)});
  store.card_transactions.push(refund);
  send(res, 200, refund);
}

// The fee that the platform takes from a Stripe Connect business's card payment: the business's
// application_fee_percent of the amount (form: amount in pence, business_id), answered in pounds.
function applicationFee(req, res, {body}) {
  const business = store.businesses.find(b => b.id === body.business_id);
  if (!business) return send(res, 400, {message: 'Business not found'});
  const amount = Number(body.amount);
  if (!(amount > 0)) return send(res, 400, {message: 'The amount must be greater than zero'});
  if (business.application_fee_percent == null) return send(res, 400, {message: 'No application fee is set up for this business'});
  send(res, 200, {fee: (Math.round(amount * business.application_fee_percent / 100) / 100).toFixed(2)});
}

// Stripe's API, at the paths that stripe-java calls under its API base. A call carries one of a
// business's Stripe keys ("Authorization: Bearer <key>"): a secret key works on that business's
// records; a publishable key may only read a PaymentIntent with its client_secret. Errors come in
// Stripe's shape, {"error": {"type", "message"}}.
function stripeError(res, status, message) {
  send(res, status, {error: {type: 'invalid_request_error', message}});
}

function stripeCall(handler) {
  return (req, res, call) => {
    const key = (req.headers.authorization || '').replace(/^Bearer /, '');
    for (const business of store.businesses) {
      const secret = [business.stripe_private_key_live, business.stripe_private_key_test, business.connect_stripe_private_key].includes(key);
      if (key && (secret || [business.stripe_public_key_live, business.stripe_public_key_test, business.connect_stripe_public_key].includes(key))) {
        return handler(req, res, Object.assign(call, {business, secret}));
      }
    }
    stripeError(res, 401, 'Invalid API Key provided');
  };
}

function shownIntent({business_id, ...intent}) {
  return intent;
}

function findIntent({params, business}) {
  return store.payment_intents.find(i => i.id === params.id && i.business_id === business.id);
}

function createPaymentIntent(req, res, {body, business, secret}) {
  if (!secret) return stripeError(res, 401, 'This call needs a secret key');
  const amount = Number(body.amount);
  if (!Number.isInteger(amount) || amount < 1) return stripeError(res, 400, 'Invalid amount: a whole number of the smallest currency unit, at least 1');
  if (!body.currency) return stripeError(res, 400, 'Missing required param: currency.');
  const id = 'pi_' + crypto.randomBytes(12).toString('hex');
  const intent = {
    id, object: 'payment_intent', amount, currency: body.currency.toLowerCase(),
    payment_method_types: Object.keys(body).filter(k => k.startsWith('payment_method_types')).map(k => body[k]),
    capture_method: body.capture_method || 'automatic', status: 'requires_payment_method', payment_method: null,
    client_secret: id + '_secret_' + crypto.randomBytes(12).toString('hex'),
    created: Math.floor(Date.now() / 1000), livemode: false, business_id: business.id,
  };
  store.payment_intents.push(intent);
  send(res, 200, shownIntent(intent));
}

// Charges the PaymentIntent to the payment method (form: payment_method): it succeeds, or waits
// to be captured when its capture_method is manual.
function confirmPaymentIntent(req, res, call) {
  const intent = call.secret && findIntent(call);
  if (!intent) return stripeError(res, 404, `No such payment_intent: '${call.params.id}'`);
  if (intent.status !== 'requires_payment_method' && intent.status !== 'requires_confirmation') {
    return stripeError(res, 400, `This PaymentIntent's status is ${intent.status}: it cannot be confirmed`);
  }
  const method = store.payment_methods.find(m => m.id === (call.body.payment_method || intent.payment_method));
  if (!method) return stripeError(res, 400, `No such PaymentMethod: '${call.body.payment_method}'`);
  intent.payment_method = method.id;
  intent.status = intent.capture_method === 'manual' ? 'requires_capture' : 'succeeded';
  send(res, 200, shownIntent(intent));
}

function retrievePaymentIntent(req, res, call) {
  const intent = findIntent(call);
  if (!intent || (!call.secret && call.query.get('client_secret') !== intent.client_secret)) {
    return stripeError(res, 404, `No such payment_intent: '${call.params.id}'`);
  }
  send(res, 200, shownIntent(intent));
}

function retrievePaymentMethod(req, res, {params, secret}) {
  const method = secret && store.payment_methods.find(m => m.id === params.id);
  if (!method) return stripeError(res, 404, `No such PaymentMethod: '${params.id}'`);
  send(res, 200, method);
}

// dd/MM/yyyy as yyyy-MM-dd, the form of an order's delivery_date; null when it is not one
function isoDate(date) {
  const m = /^(\d\d)\/(\d\d)\/(\d{4})$/.exec(date || '');
  return m && `${m[3]}-${m[2]}-${m[1]}`;
}

// A business's online orders (query business_id), those due from_date to to_date (dd/MM/yyyy) when given.
function listOnlineOrders(req, res, {query}) {
  const businessId = query.get('business_id');
  if (!businessId) return send(res, 400, {message: 'business_id is required'});
  let orders = store.online_orders.filter(o => o.business_id === businessId);
  if (query.get('from_date') || query.get('to_date')) {
    const from = isoDate(query.get('from_date'));
    const to = isoDate(query.get('to_date'));
    if (!from || !to) return send(res, 400, {message: 'Dates are dd/MM/yyyy'});
    orders = orders.filter(o => o.delivery_date >= from && o.delivery_date <= to);
  }
  send(res, 200, orders);
}

// The order of that id, dine-in ones under the dine-in paths and the others under the online ones;
// else a 400 and null.
function findOnlineOrder(res, id, dineIn) {
  const order = store.online_orders.find(o => o.id === id && !o.order_type === dineIn);
  if (!order) send(res, 400, {message: 'No such order'});
  return order;
}

function onlineOrder(dineIn) {
  return (req, res, {params}) => {
    const order = findOnlineOrder(res, params.id, dineIn);
    if (order) send(res, 200, order);
  };
}

// "hh:mm AM" moved on by minutes, round the clock; from now when there is no time to move.
function addMinutes(time, minutes) {
  const m = /^(\d\d):(\d\d) ([AP]M)$/.exec(time || '');
  const now = new Date();
  const start = m ? (Number(m[1]) % 12 + (m[3] === 'PM' ? 12 : 0)) * 60 + Number(m[2]) : now.getHours() * 60 + now.getMinutes();
  const total = (start + minutes) % 1440;
  const hours = Math.floor(total / 60);
  const pad = n => String(n).padStart(2, '0');
  return `${pad(hours % 12 || 12)}:${pad(total % 60)} ${hours < 12 ? 'AM' : 'PM'}`;
}

// The status an order must have for each change: accept and reject a pending order, deliver an
// accepted one; a delay (minutes, with status Accepted) moves an accepted order's preparation time.
const STATUS_FROM = {Accepted: 'pending', Delivered: 'accepted', Failed: 'pending'};

function changeOnlineOrderStatus(dineIn) {
  return (req, res, {params, body}) => {
    const order = findOnlineOrder(res, params.id, dineIn);
    if (!order) return;
    const {status, preparation, failed_reason, delay} = body;
    const from = delay !== undefined ? 'accepted' : STATUS_FROM[status];
    if (!from || (delay !== undefined && (status !== 'Accepted' || !(Number(delay) > 0)))) {
      return send(res, 400, {message: `Not a status change: ${status}${delay !== undefined ? ', delay ' + delay : ''}`});
    }
    if (order.status.toLowerCase() !== from) return send(res, 400, {message: `Order ${order.order_number} is ${order.status}`});
    if (status === 'Failed' && !failed_reason) return send(res, 400, {message: 'A reason is needed to reject an order'});
    if (delay !== undefined) {
      order.preparation = addMinutes(order.preparation, Number(delay));
    } else {
      order.status = status;
      if (preparation) order.preparation = preparation;
      if (failed_reason) order.failed_reason = failed_reason;
    }
    order.changes.push({status, preparation, failed_reason, delay, at: new Date().toISOString()});
    send(res, 200, order);
  };
}

// Tells the customer: a delivery is on the way, any other order is ready to collect.
function sendOnlineOrderNotice(req, res, {params}) {
  const order = findOnlineOrder(res, params.id, false);
  if (!order) return;
  const message = order.order_type === 'delivery' ? 'Your order is on the way' : 'Your order is ready to collect';
  order.notices.push({message, at: new Date().toISOString()});
  send(res, 200, {message: 'Message sent'});
}

function findRoute(method, pathname) {
  const parts = pathname.split('/');
  for (const route of routes) {
    const pattern = route.path.split('/');
    if (route.method !== method || pattern.length !== parts.length) continue;
    const params = {};
    if (pattern.every((p, i) => p.startsWith(':') ? (params[p.slice(1)] = decodeURIComponent(parts[i]), true) : p === parts[i])) {
      return {route, params};
    }
  }
  return null;
}

function parseBody(req, raw) {
  const type = req.headers['content-type'] || '';
  if (type.startsWith('application/x-www-form-urlencoded')) return Object.fromEntries(new URLSearchParams(raw));
  if (type.startsWith('application/json') && raw) return JSON.parse(raw);
  return {};
}

const server = http.createServer((req, res) => {
  let raw = '';
  req.on('data', chunk => raw += chunk);
  req.on('end', () => {
    try {
      const url = new URL(req.url, 'http://127.0.0.1');
      const found = findRoute(req.method, url.pathname);
      const call = {params: found ? found.params : {}, query: url.searchParams, body: parseBody(req, raw), session: null};
      if (!(found && found.route.open)) {
        call.session = authenticate(req, res, url.searchParams);
        if (call.session === false) return send(res, 403, {message: 'Session expired'});
      }
      if (!found) return send(res, 404, {message: 'Not found'});
      found.route.handler(req, res, call);
    } catch (e) {
      console.error(e);
      send(res, 500, {message: String(e.message)});
    }
  });
});

// The order sync. A socket belongs to the business its query names (businessId; a socket that names
// none shares a room with the others that name none). What it sends goes to every socket of its
// business, itself included: the app marks an order uploaded when it comes back.
//   create_order: the order is kept under its unique_id and stamped updated_at, then sent on.
//   update_table: the table is kept under its id and sent on.
//   order_status_update ({unique_id, order_status_id, order_status}): the kept order takes the
//     status, is stamped, and is sent on as create_order.
// Fields whose names begin with "_" are the sending device's own row ids: they are not kept.
const CREATE_ORDER = 'create_order', UPDATE_TABLE = 'update_table', ORDER_STATUS_UPDATE = 'order_status_update';

function withoutLocalIds(value) {
  if (Array.isArray(value)) return value.map(withoutLocalIds);
  if (value === null || typeof value !== 'object') return value;
  return Object.fromEntries(Object.entries(value).filter(([k]) => !k.startsWith('_'))
    .map(([k, v]) => [k, withoutLocalIds(v)]));
}

function keep(list, record, key) {
  const i = list.findIndex(r => r.business_id === record.business_id && r[key] === record[key]);
  if (i >= 0) list[i] = record; else list.push(record);
  return record;
}

const io = new Server(server);
io.on('connection', socket => {
  const businessId = socket.handshake.query.businessId || '';
  const room = 'business:' + businessId;
  socket.join(room);
  socket.on(CREATE_ORDER, order => {
    const kept = keep(store.orders, {...withoutLocalIds(order), business_id: businessId,
      updated_at: new Date().toISOString()}, 'unique_id');
    io.to(room).emit(CREATE_ORDER, kept);
  });
  socket.on(UPDATE_TABLE, table => {
    io.to(room).emit(UPDATE_TABLE, keep(store.tables, {...withoutLocalIds(table), business_id: businessId}, 'id'));
  });
  socket.on(ORDER_STATUS_UPDATE, status => {
    const order = store.orders.find(o => o.business_id === businessId && o.unique_id === status.unique_id);
    if (!order) return;
    Object.assign(order, {order_status_id: status.order_status_id, order_status: status.order_status,
      updated_at: new Date().toISOString()});
    io.to(room).emit(CREATE_ORDER, order);
  });
});

server.listen(Number(port), '127.0.0.1', () => {
  console.log(`listening on http://127.0.0.1:${server.address().port}/`);
});
